package com.kuaishou.android.model.music;

import com.velbeno.gifshow.model.CDNUrl;

import java.io.Serializable;

public class Music implements Serializable {

    public static final long serialVersionUID = 1L;

    public String mId;
    public String mName;
    public String mArtist;
    public String mUrl;
    public MusicType mType;
    public String mCategoryId;
    public int mCSource;
    public int mUsedStart;
    public int mUsedDuration;
    public int mDuration;
    public String mExpTag;
    public String mLlsid;
    public String mUssid;
    public String mAiRapStyle;
    public String mTagSourcePhotoId;
    public String mRecommendReason;
    public transient int mViewAdapterPosition;
    public int index;

    public String getDisplayName() {
        return mName;
    }

    public static class BeatInfo implements Serializable {
        public static final long serialVersionUID = 1L;

        public CDNUrl[] mBeatFileUrls;
        public String mBeatFileUrl;
    }
}
