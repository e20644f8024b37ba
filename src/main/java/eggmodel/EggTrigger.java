package eggmodel;

import com.google.gson.annotations.SerializedName;
import com.kwai.component.stargateegg.model.StargateEggGravity;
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

    @SerializedName("sceneId")
    public String mSceneId;

    /** Whether the popup covers the whole window. */
    @SerializedName("fullScreen")
    public boolean mFullScreen;

    /** When true the popup ignores clicks on its content. */
    @SerializedName("disableClick")
    public boolean disableClick;

    /** When true back press and cancelling are blocked. */
    @SerializedName("disableBack")
    public boolean disableBack;

    /** When true the popup shows a close button over the video. */
    @SerializedName("closeable")
    public boolean closeable;

    /** When true the video fills its container. */
    @SerializedName("fillParent")
    public boolean fillParent;

    /** Above 0, the player view is sized to the video once the popup is laid out. */
    @SerializedName("scaleModel")
    public int scaleModel;

    /** Where a sized video sits; BOTTOM puts it full width above the navigation bar. */
    @SerializedName("gravity")
    public StargateEggGravity gravity;

    @SerializedName("videoWidth")
    public int videoWidth;

    @SerializedName("videoHeight")
    public int videoHeight;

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

    public String getSceneId() {
        return mSceneId;
    }

    public boolean isFullScreen() {
        return mFullScreen;
    }

    public EggActivity getActivityInfo() {
        return activity;
    }
}
