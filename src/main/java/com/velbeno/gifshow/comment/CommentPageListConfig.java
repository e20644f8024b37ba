package com.velbeno.gifshow.comment;

import java.io.Serializable;

public class CommentPageListConfig implements Serializable {
    public boolean mEnableSubBrowseMode;
    public boolean mEnableFoldComment;
    /** Holds the first page back until a least loading time has passed. */
    public boolean mEnableLimitFirstRequestMinDuration;

    public CommentPageListConfig copy() {
        CommentPageListConfig config = new CommentPageListConfig();
        config.mEnableSubBrowseMode = mEnableSubBrowseMode;
        config.mEnableFoldComment = mEnableFoldComment;
        config.mEnableLimitFirstRequestMinDuration = mEnableLimitFirstRequestMinDuration;
        return config;
    }
}
