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
}
