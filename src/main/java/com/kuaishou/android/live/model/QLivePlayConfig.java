package com.kuaishou.android.live.model;

import java.util.ArrayList;
import java.util.List;

public class QLivePlayConfig {
    public String mLiveStreamId;
    public int mStreamType;
    public String mServerExpTag;
    public Object mLivePolicy;
    public Stat mStat;
    public int mRacePolicyVersion;
    public List<Object> mPlayUrls = new ArrayList<>();
    public List<Object> mLiveAdaptiveManifests = new ArrayList<>();
    public List<Object> mMultiResolutionPlayUrls = new ArrayList<>();
    public List<Object> mWebRTCAdaptiveManifests = new ArrayList<>();
    public boolean mIsShopLive;
    public String mLocale;
    public boolean mIsFromLiveMate;
    public int mPatternType;
    public int mSubType;
    public boolean mLandscape;
    public boolean mIsLiveShowMultiTab;
    public Race mRace = new Race();
    public String mAttach;
    public boolean mIsSpecialAccount;
    public boolean mEnableNextRetry;
    public long mNextRetryIntervalSecond;

    public int getRacePolicyVersion() {
        return mRacePolicyVersion;
    }

    // The stream's statistics identity.
    public static class Stat {
        public String mClientId;
    }
}
