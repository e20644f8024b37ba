package app.logconfig;

import com.google.gson.annotations.SerializedName;

/**
 * LogGate reads this from the "socialLogConfig" entry, and outputLevel uses the names it ranks.
 */
public class LogConfig {

    @SerializedName("enableLog")
    public boolean mEnableLog;

    @SerializedName("outputLevel")
    public String mOutputLevel;

    @SerializedName("enableDowngrade")
    public boolean mEnableDowngrade;
}
