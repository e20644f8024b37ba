/*
 * Gson-mapped settings for automatic screenshot detection: feature switches, load and delay
 * timings, size and gray thresholds, excluded class names, and a string-keyed map of per-bundle
 * BundleShotConfig entries. The class has no explicit constructor, so primitive fields stay false
 * or zero when their key is absent, while the list and the map stay null.
 */
package app.shot.detect;

import kotlin.jvm.JvmField;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.Nullable;

/**
 * Field names and JSON keys differ in places. maxIxveTix reads "maxLayerDetect" and
 * classExcepts reads "classExcept". Renaming either side breaks parsing.
 */
public final class ShotDetectConfig {
    @SerializedName("allowAutoShotDetect")
    @JvmField
    public boolean allowAutoShotDetect;
    @SerializedName("loadTimeoutDetect")
    @JvmField
    public boolean loadTimeoutDetect;
    @SerializedName("enableShotScreen")
    @JvmField
    public boolean enableShotScreen;
    @SerializedName("enableFullScreenShot")
    @JvmField
    public boolean enableFullScreenShot;
    @SerializedName("loadTimeout")
    @JvmField
    public long loadTimeout;
    @SerializedName("autoShotDelayTime")
    @JvmField
    public long autoShotDelayTime;
    @SerializedName("t3Timespan")
    @JvmField
    public int t3Timespan;
    @SerializedName("t1Timespan")
    @JvmField
    public int t1Timespan;
    @SerializedName("minTimespan")
    @JvmField
    public int minTimespan;
    /**
     * The key stays "maxLayerDetect" even though the field is named maxIxveTix.
     */
    @SerializedName("maxLayerDetect")
    @JvmField
    public int maxIxveTix;
    @SerializedName("minSideLength")
    @JvmField
    public int minSideLength;
    /**
     * This grayThreshold is a primitive int, whereas the per-bundle one is a nullable Long.
     * Absence therefore reads as zero here but as null in the override.
     */
    @SerializedName("grayThreshold")
    @JvmField
    public int grayThreshold;
    @SerializedName("cacheViewTimeSpan")
    @JvmField
    public int cacheViewTimeSpan;
    @SerializedName("classExcept")
    @JvmField
    @Nullable
    public ArrayList<String> classExcepts;
    @SerializedName("bundleConfigs")
    @JvmField
    @Nullable
    public HashMap<String, BundleShotConfig> bundleConfigs;
}
