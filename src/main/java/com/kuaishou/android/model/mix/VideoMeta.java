package com.kuaishou.android.model.mix;

import com.kwai.video.player.mid.manifest.v2.KwaiManifest;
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
    public KwaiManifest mMediaManifest;
    public FusionInfo mFusionInfo;
    public TubePhotoPayInfo mTubePhotoPayInfo;

    /** Set when the video is a paid episode of a tube (series). */
    public static class TubePhotoPayInfo implements Serializable {
    }
}
