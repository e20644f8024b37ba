package prefetchconfig;

import com.google.gson.annotations.SerializedName;

public class PrefetchConfigModel {
    @SerializedName("enabled")
    public boolean enabled;
}
