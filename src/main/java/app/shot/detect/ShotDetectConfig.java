package app.shot.detect;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.Nullable;

/**
 * Field names and JSON keys differ in places. maxIxveTix reads "maxLayerDetect" and
 * classExcepts reads "classExcept". Renaming either side breaks parsing.
 */
public final class ShotDetectConfig {
    @ag.c_2("allowAutoShotDetect")
    @qn3.e_2
    public boolean allowAutoShotDetect;
    @ag.c_2("loadTimeoutDetect")
    @qn3.e_2
    public boolean loadTimeoutDetect;
    @ag.c_2("enableShotScreen")
    @qn3.e_2
    public boolean enableShotScreen;
    @ag.c_2("enableFullScreenShot")
    @qn3.e_2
    public boolean enableFullScreenShot;
    @ag.c_2("loadTimeout")
    @qn3.e_2
    public long loadTimeout;
    @ag.c_2("autoShotDelayTime")
    @qn3.e_2
    public long autoShotDelayTime;
    @ag.c_2("t3Timespan")
    @qn3.e_2
    public int t3Timespan;
    @ag.c_2("t1Timespan")
    @qn3.e_2
    public int t1Timespan;
    @ag.c_2("minTimespan")
    @qn3.e_2
    public int minTimespan;
    /**
     * The key stays "maxLayerDetect" even though the field is named maxIxveTix.
     */
    @ag.c_2("maxLayerDetect")
    @qn3.e_2
    public int maxIxveTix;
    @ag.c_2("minSideLength")
    @qn3.e_2
    public int minSideLength;
    @ag.c_2("grayThreshold")
    @qn3.e_2
    public int grayThreshold;
    @ag.c_2("cacheViewTimeSpan")
    @qn3.e_2
    public int cacheViewTimeSpan;
    @ag.c_2("classExcept")
    @qn3.e_2
    @Nullable
    public ArrayList<String> classExcepts;
    /**
     * Entries are looked up by string key. The map itself is null when absent.
     */
    @ag.c_2("bundleConfigs")
    @qn3.e_2
    @Nullable
    public HashMap<String, BundleShotConfig> bundleConfigs;
}
