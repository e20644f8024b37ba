package com.kuaishou.android.live.model;

import java.io.Serializable;

/**
 * The live part of a live stream feed: how it shows and plays in the list.
 */
public class LiveStreamModel implements Serializable {
    public boolean mIsMusicFeed;
    public int mLivePrivateType;
    public float mAutoPlayWeight;
    public boolean mDisableLivePreview;
    public String mAudienceCount;
    public boolean mIsPaidShow;
}
