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

    public int getRacePolicyVersion() {
        return mRacePolicyVersion;
    }

    // The stream's statistics identity.
    public static class Stat {
        public String mClientId;
    }
}
