package app.soltedor.config;

import com.google.gson.annotations.SerializedName;

public class SolteDorConfig {
    @SerializedName("enableSolteDor")
    public boolean enableSolteDor;
}
