package rewardmodel;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

public class PhotoRewardSettingResponse {
    @SerializedName("photoRewardSetting")
    public JsonElement mPhotoRewardSettingConfig;
}
