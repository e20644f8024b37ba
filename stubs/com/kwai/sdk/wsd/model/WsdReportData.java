// Stands in for the Kwai white-screen-detection SDK's report record (com.kwai.sdk.wsd).
package com.kwai.sdk.wsd.model;

import java.util.HashMap;

public abstract class WsdReportData {

    public enum WsdScene {
        autoShotScreen
    }

    public enum ShotCancelReason {
        OVER_HEAT(1L),
        LOW_DISK(1L << 1),
        CAPTURE_ROOT_DRAW_ERROR(1L << 2);

        public final long reason;

        ShotCancelReason(long reason) {
            this.reason = reason;
        }

        public long getReason() {
            return reason;
        }
    }

    public HashMap<String, String> mCommon;
    public boolean mIsT2T3Completed;
    public WsdScene mWsdScene;
    public long mAutoShotDelayTime;
    public FrameworkType mFrameworkType;
    public String mViewsInfo;
    public long mCostTime;
    public Long mShotCancelReason = 0L;

    public abstract String getEventName();

    public void fillCommonParams() {
    }

    public HashMap<String, String> getCommon() {
        return mCommon;
    }

    public void prepare() {
        fillCommonParams();
    }

    public String getEventKey() {
        return getEventName();
    }

    public void setFrameworkType(FrameworkType frameworkType) {
        mFrameworkType = frameworkType;
    }

    public void setViewsInfo(String viewsInfo) {
        mViewsInfo = viewsInfo;
    }

    public void setCostTime(long costTime) {
        mCostTime = costTime;
    }

    public Long getShotCancelReason() {
        return mShotCancelReason;
    }

    public void setShotCancelReason(Long shotCancelReason) {
        mShotCancelReason = shotCancelReason;
    }
}
