package com.velbeno.gifshow.comment;

import java.io.Serializable;

/**
 * How a comment panel behaves: its list settings and whether conversations can be opened.
 */
public class CommentConfig implements Serializable {
    public CommentPageListConfig mPageListConfig;
    public boolean mEnableConversation;
    public CommentTipsConfig mTipsConfig = new CommentTipsConfig();
}
