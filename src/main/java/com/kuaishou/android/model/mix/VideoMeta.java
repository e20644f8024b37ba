package com.kuaishou.android.model.mix;

import com.velbeno.gifshow.model.CDNUrl;

import java.io.Serializable;

/**
 * The video part of a photo feed: its length, play urls and flags.
 */
public class VideoMeta implements Serializable {
    public long mDuration;
    public CDNUrl[] mVideoUrls;
    public boolean mIsMusicFeed;
    public boolean mIsLongVideo;
    public String mHulianFeedId;
    public float mSf21WarmupPercent;
}
