/*
 * Carries a bubble's type, display duration, height and render URI as Gson-mapped fields.
 */
package app.syvora;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

public class SyvoRaBubbleConfig {
    @SerializedName("bubbleType")
    public int mBubbleType;
    @SerializedName("displayDurationMillis")
    public long mDisplayDuration;
    @SerializedName("height")
    public int mHeight;
    @SerializedName("renderUri")
    @NotNull
    public String mRenderUrl;

    /**
     * Gson uses this no-arg constructor, so JSON without renderUri or bubbleType keeps "" and 2,
     * while duration and height default to 0.
     */
    public SyvoRaBubbleConfig() {
        if (PatchProxy.applyVoid(this, SyvoRaBubbleConfig.class, "1")) {
            return;
        }
        this.mRenderUrl = "";
        this.mBubbleType = 2;
    }
}
