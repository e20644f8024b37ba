/*
 * Gson binds each field to the JSON key in its @SerializedName. Keys missing from the JSON leave
 * the field at zero or null.
 */
package app.config4;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActivityHint {
    @SerializedName("type")
    public int mType;

    @SerializedName("pushId")
    public String mPushId;

    @SerializedName("delayTimeInMs")
    public long mDelayTimeInMs;

    @SerializedName("delayTime")
    public long mDelayTime;

    @SerializedName("hintIdList")
    public List<Integer> mHintIdList;
}
