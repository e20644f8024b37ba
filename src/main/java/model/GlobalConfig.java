package model;

import com.google.gson.annotations.SerializedName;

/** The prefetch config's global part, parsed from its JSON string: how long after the config is ready the prefetcher starts. */
public class GlobalConfig {
    @SerializedName("delayMillis")
    public int mDelayMillis;
}
