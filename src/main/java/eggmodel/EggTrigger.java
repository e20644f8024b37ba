package eggmodel;

import com.google.gson.annotations.SerializedName;
import com.velbeno.gifshow.model.CDNUrl;

import java.util.List;

public class EggTrigger {
    @SerializedName("triggerKey")
    public String mTriggerKey;

    @SerializedName("sceneType")
    public String mSceneType;

    @SerializedName("priority")
    public int mPriority;

    @SerializedName("cdnUrls")
    public List<CDNUrl> mCdnUrls;

    /** When true, the trigger may play online from its CDN URLs without a warmed-up copy. */
    @SerializedName("noRequireWarmUp")
    public boolean noRequireWarmUp;

    /** The activity that lists this trigger; set when the activity is cached, never serialized. */
    public transient EggActivity activity;

    public String getTriggerKey() {
        return mTriggerKey;
    }

    public List<CDNUrl> getCdnUrls() {
        return mCdnUrls;
    }

    public String getSceneType() {
        return mSceneType;
    }
}
