package playerconfig;

import com.google.gson.annotations.SerializedName;

public class QPhotoPlayerStartupCommonPojo {
    @SerializedName("multiRateConfig")
    public MultiRateConfig mMultiRateConfig;
}
