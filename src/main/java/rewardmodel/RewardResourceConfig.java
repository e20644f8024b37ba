package rewardmodel;

import com.google.gson.annotations.SerializedName;

public class RewardResourceConfig {
    @SerializedName("giftAndLevelAnimation")
    public String mGiftAndLevelAnimation;
}
