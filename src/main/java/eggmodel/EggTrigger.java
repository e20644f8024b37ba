package eggmodel;

import com.google.gson.annotations.SerializedName;

public class EggTrigger {
    @SerializedName("triggerKey")
    public String mTriggerKey;

    public String getTriggerKey() {
        return mTriggerKey;
    }
}
