package eggmodel;

import com.google.gson.annotations.SerializedName;

public class EggTrigger {
    @SerializedName("triggerKey")
    public String mTriggerKey;

    @SerializedName("sceneType")
    public String mSceneType;

    @SerializedName("priority")
    public int mPriority;

    /** The activity that lists this trigger; set when the activity is cached, never serialized. */
    public transient EggActivity activity;

    public String getTriggerKey() {
        return mTriggerKey;
    }

    public String getSceneType() {
        return mSceneType;
    }
}
