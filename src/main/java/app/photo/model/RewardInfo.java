/*
 * Holds reward state read by Gson. The JSON key "readerRewarded" fills mRewardedCurrentPhoto, and
 * the numeric fields default to 0.
 */
package app.photo.model;

import com.kwai.robust.PatchProxy;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class RewardInfo implements Serializable {

    public static final long serialVersionUID = -6830997229807082846L;

    @SerializedName("canReward")
    public boolean mCanReward;

    @SerializedName("photoRewardAmount")
    public long mRewardAmount;

    @SerializedName("readerRewarded")
    public boolean mRewardedCurrentPhoto;

    @SerializedName("rewardPhotoOptionType")
    public int mRewardOptionType;
    /**
     * With no annotation, Gson maps this field under its own name "isLiving".
     */
    public boolean isLiving;

    public RewardInfo() {
        if (PatchProxy.applyVoid(this, RewardInfo.class, "1")) {
            return;
        }
        // Gson calls this constructor, so isLiving is true unless the JSON sets it or
        // PatchProxy.applyVoid returns true and skips this line.
        this.isLiving = true;
    }
}
