/*
 * Gson-mapped trigger settings, each public field filled from the key named in its
 * @SerializedName. They cover a delay, a foreground duration, a date-trigger switch and per-action
 * values for collect, follow, like, pay and posting a photo.
 */
package trigger;

import com.google.gson.annotations.SerializedName;

public class TriggerConfig {
    @SerializedName("triggerDelay")
    public int mTriggerDelay;

    @SerializedName("foregroundDuration")
    public long mForegroundDuration;

    @SerializedName("enableDateTrigger")
    public boolean mEnableDateTrigger;

    @SerializedName("actionCollect")
    public int mActionCollect;

    @SerializedName("actionFollow")
    public int mActionFollow;

    @SerializedName("actionLike")
    public int mActionLike;

    @SerializedName("actionPay")
    public int mActionPay;

    @SerializedName("actionPostPhoto")
    public int mActionPostPhoto;
}
