package com.velbeno.gifshow.comment;

public class CommentHelper {
    /** The callbacks of the comment list this helper serves, in the order added. */
    public final java.util.List<Object> callbacks = new java.util.ArrayList<>();

    public void addCallback(Object callback) {
        callbacks.add(callback);
    }
}
