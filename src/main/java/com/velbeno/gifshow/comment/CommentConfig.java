package com.velbeno.gifshow.comment;

import java.io.Serializable;

/**
 * How a comment panel behaves: its list settings and whether conversations can be opened.
 */
public class CommentConfig implements Serializable {
    public CommentPageListConfig mPageListConfig = new CommentPageListConfig();
    public boolean mEnableConversation;
    public CommentTipsConfig mTipsConfig = new CommentTipsConfig();
    public CommentEditorConfig mEditorConfig = new CommentEditorConfig();
    /** Opens the list without bringing the anchor comment into view. */
    public boolean mDisableAnchorComment;
    public boolean mEnableFixScrollError;
    /** The comment theme style; 0 is the default. */
    public int mThemeStyle;
    public boolean mIsSupportWhiteComment;

    /** A deep copy: its list, tips and editor settings are copies too. */
    public CommentConfig copy() {
        CommentConfig config = new CommentConfig();
        config.mPageListConfig = mPageListConfig != null ? mPageListConfig.copy() : new CommentPageListConfig();
        config.mEnableConversation = mEnableConversation;
        config.mTipsConfig = mTipsConfig != null ? mTipsConfig.copy() : new CommentTipsConfig();
        config.mEditorConfig = mEditorConfig != null ? mEditorConfig.copy() : new CommentEditorConfig();
        config.mDisableAnchorComment = mDisableAnchorComment;
        config.mEnableFixScrollError = mEnableFixScrollError;
        config.mThemeStyle = mThemeStyle;
        config.mIsSupportWhiteComment = mIsSupportWhiteComment;
        return config;
    }
}
