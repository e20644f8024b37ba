package eggmodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EggActivity {
    @SerializedName("activityId")
    public String mActivityId;

    @SerializedName("activityPriority")
    public int mActivityPriority;

    @SerializedName("startTime")
    public long mStartTime;

    @SerializedName("endTime")
    public long mEndTime;

    @SerializedName("eggTriggerList")
    public List<EggTrigger> mEggTriggerLis;
}
