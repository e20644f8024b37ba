/*
 * Gson model of prefetch counters and the triggering event. Each field maps to the JSON key in its
 * SerializedName, e.g. mExpandCnt to "expandCount".
 */
package app.prefetch;

import com.google.gson.annotations.SerializedName;

public class PrefetchStatistics {
    @SerializedName("expandCount")
    public int mExpandCnt;
    @SerializedName("expandFinishCount")
    public int mExpandFinishCnt;
    @SerializedName("finishCount")
    public int mFinishCnt;
    @SerializedName("event")
    public String mTriggerEvent;
    @SerializedName("totalCount")
    public int mTotalCnt;
    @SerializedName("volumeCount")
    public int mVolumeCnt;
}
