package model;

import com.google.gson.annotations.SerializedName;

/**
 * The prefetch config from startup data. The strategy and global configs come as JSON strings;
 * low-VV users (under mLowVVThreshold) get the low-VV variants where present.
 */
public class PrefetchConfigModel {
    @SerializedName("lowVVThreshold")
    public long[] mLowVVThreshold;

    @SerializedName("globalConfig")
    public String mGlobalConfigString;

    @SerializedName("lowVVGlobalConfig")
    public String mLowVVGlobalConfigString;

    @SerializedName("p2spConfig")
    public String mP2spConfigString;

    @SerializedName("commonStrategy")
    public String mCommonStrategyString;

    @SerializedName("lowVVCommonStrategy")
    public String mLowVVCommonStrategyString;

    @SerializedName("customStrategy")
    public String mCustomStrategyString;

    @SerializedName("lowVVCustomStrategy")
    public String mLowVVCustomStrategyString;

    @SerializedName("hodorInitConfig")
    public HodorInitConfig mHodorInitConfig;

    /**
     * Parsed from the strings above by ConfigParseTask (the low-VV ones kept when already set); not
     * part of the JSON, whose keys the strings hold.
     */
    public transient GlobalConfig globalConfig;
    public transient GlobalConfig lowVvGlobalConfig;
    public transient P2spConfig p2spConfig;
    public transient CommonStrategy commonStrategy;
    public transient CommonStrategy lowVvCommonStrategy;
    public transient CustomStrategy customStrategy;
    public transient CustomStrategy lowVvCustomStrategy;

    public transient boolean testLogEnabled;

    public transient boolean p2spLibDownloaded;
}
