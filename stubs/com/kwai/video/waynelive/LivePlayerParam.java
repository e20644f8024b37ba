// Stand-in for the Kwai live player SDK's LivePlayerParam: the options a live player controller is created with.
package com.kwai.video.waynelive;

public class LivePlayerParam {
    public String mLiveStreamId;
    public boolean mForceUseLowestQuality;
    public boolean mShouldUseHardwareDecoding;
    public String mBizFt;
    public String mBizType;
    public String mBizExtra;

    public static class Builder {
        private final LivePlayerParam mParam = new LivePlayerParam();

        public Builder liveStreamId(String liveStreamId) {
            mParam.mLiveStreamId = liveStreamId;
            return this;
        }

        public Builder forceUseLowestQuality(boolean force) {
            mParam.mForceUseLowestQuality = force;
            return this;
        }

        public Builder shouldUseHardwareDecoding(boolean hardware) {
            mParam.mShouldUseHardwareDecoding = hardware;
            return this;
        }

        public Builder setBizFt(String bizFt) {
            mParam.mBizFt = bizFt;
            return this;
        }

        public Builder setBizType(String bizType) {
            mParam.mBizType = bizType;
            return this;
        }

        public Builder setBizExtra(String bizExtra) {
            mParam.mBizExtra = bizExtra;
            return this;
        }

        public LivePlayerParam build() {
            return mParam;
        }
    }
}
