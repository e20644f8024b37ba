/*
 * Holds hot-word search display settings that Gson builds from JSON. Gson runs the no-argument
 * constructor first and then overwrites only the fields whose keys are present, so any key the
 * JSON omits keeps the constructor's value.
 */
package app.config4;

import com.google.gson.annotations.SerializedName;
import com.kwai.robust.PatchProxy;

import java.util.List;

public class HotWordSearchConfig {
    @SerializedName("repeatedDisplayDay")
    @Deprecated
    public int mRepeatedDisplayDay;

    @SerializedName("dayDisplayLimit")
    public int mDayDisplayLimit;

    @SerializedName("repeatedDisplaySecond")
    public long mRepeatedDisplaySecond;

    @SerializedName("hotWordPriority")
    public List<String> mHotWordPriority;

    @SerializedName("triggerTypes")
    public List<String> mTriggerTypes;

    @SerializedName("coldStartDisplayLimit")
    public int mColdStartDisplayLimit;

    /**
     * Gson matches this key exactly as it is spelled here, so the JSON must use this spelling for
     * the field to bind.
     */
    @SerializedName("displyaTimeAfterStart")
    public long mDisplyaTimeAfterStart;

    @SerializedName("playTimeTriggerMillis")
    public long mPlayTimeTriggerMillis;

    @SerializedName("hotDisplayInterval")
    public long mHotDisplayInterval;

    public HotWordSearchConfig() {
        // a hot patch may take over the constructor; defaults are then left unset
        if (PatchProxy.applyVoid(this, HotWordSearchConfig.class, "1")) {
            return;
        }
        // This is the only non-zero default. Every other field starts at zero or null until the
        // JSON supplies it.
        mRepeatedDisplayDay = 3;
    }
}
