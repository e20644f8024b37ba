/*
 * Gson-mapped report settings: switches for log and debug reporting, a default custom key, a
 * default log ratio, and two lists of per-event ratio entries. Each JSON key is named by its
 * SerializedName.
 */
package app.report3;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;

import java.util.List;

public class ReportConfig {
    @SerializedName("debug2ReportConfig")
    public List<RatioConfig> mDebug2Report;

    @SerializedName("defaultCustomKey")
    public String mDefaultCustomKey;

    @SerializedName("defaultLogRatio")
    public double mDefaultLogRatio;

    @SerializedName("enableDebug2Report")
    public boolean mEnableDebug2Report;

    @SerializedName("enableLogReport")
    public boolean mEnableLogReport;

    @SerializedName("ratioConfig")
    public List<RatioConfig> mSubRatioConfig;

    public ReportConfig() {
        // A hot patch may take over the constructor body.
        if (PatchProxy.applyVoid(this, ReportConfig.class, "1")) {
            // When the patch handles construction, the default below is skipped and
            // mDefaultLogRatio starts at 0.0.
            return;
        }
        // Gson builds the object through this constructor, so 1.0 remains when the JSON omits
        // defaultLogRatio.
        mDefaultLogRatio = 1.0d;
    }

    /**
     * One ratio entry, naming a biz, an event id and an event key.
     */
    public static class RatioConfig {
        @SerializedName("biz")
        public String mBiz;

        @SerializedName("eventId")
        public String mEventId;

        @SerializedName("eventKey")
        public String mEventKey;

        @SerializedName("ratio")
        public double mRatio;
    }
}
