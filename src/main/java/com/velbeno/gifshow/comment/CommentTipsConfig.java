package com.velbeno.gifshow.comment;

import java.io.Serializable;

/**
 * How the comment list footer shows its empty, loading and error tips; zero ids keep the defaults.
 */
public class CommentTipsConfig implements Serializable {
    public boolean mForceTipsCenter;
    public boolean mDisableEmptyCommentGuide;
    public boolean mEnableFirstLoading = true;
    public int mEmptyTextResId;
    public int mEmptySubTextResId;
    public int mEmptyRes;
    public float mEmptyViewTranslationY;

    public CommentTipsConfig copy() {
        CommentTipsConfig config = new CommentTipsConfig();
        config.mForceTipsCenter = mForceTipsCenter;
        config.mDisableEmptyCommentGuide = mDisableEmptyCommentGuide;
        config.mEnableFirstLoading = mEnableFirstLoading;
        config.mEmptyTextResId = mEmptyTextResId;
        config.mEmptySubTextResId = mEmptySubTextResId;
        config.mEmptyRes = mEmptyRes;
        config.mEmptyViewTranslationY = mEmptyViewTranslationY;
        return config;
    }
}
