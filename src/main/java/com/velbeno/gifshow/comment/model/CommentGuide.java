package com.velbeno.gifshow.comment.model;

import java.io.Serializable;

/**
 * The comment guide a PhotoMeta carries as its "commentGuide" part.
 */
public class CommentGuide implements Serializable {
}
