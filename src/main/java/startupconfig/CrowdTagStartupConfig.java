package startupconfig;

import com.google.gson.annotations.SerializedName;

public class CrowdTagStartupConfig {
    @SerializedName("videoModelCrowdTag")
    public String videoModelCrowdTag;
}
