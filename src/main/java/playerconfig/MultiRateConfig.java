package playerconfig;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MultiRateConfig {
    @SerializedName("qualityList")
    public List<Quality> mQualityList;

    public static class Quality {
        @SerializedName("qualityShow")
        public String mQualityShow;
    }
}
