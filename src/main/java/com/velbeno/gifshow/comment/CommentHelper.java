package com.velbeno.gifshow.comment;

public class CommentHelper {
}
