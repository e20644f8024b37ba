package com.velbeno.gifshow.model.response;

/**
 * The answer of the comment list endpoints (n/comment/list/v2, n/comment/list/hot, ...).
 */
public class CommentResponse {
}
