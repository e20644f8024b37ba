package com.velbeno.gifshow.comment;

import java.io.Serializable;

/** How a comment panel's float editor looks: its theme. */
public class CommentEditorConfig implements Serializable {
    public int mFloatEditorTheme;

    public CommentEditorConfig copy() {
        CommentEditorConfig config = new CommentEditorConfig();
        config.mFloatEditorTheme = mFloatEditorTheme;
        return config;
    }
}
