package cleanup;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * What one low-disk clean did, logged as JSON: the bundles deleted per platform, their count and
 * freed bytes, the expired bundle ids per platform and their counts, and the start and end times.
 */
public final class CleanupReport {
    @SerializedName("cleanMode")
    public final int cleanMode;
    @SerializedName("cleanedBundles")
    public final Map cleanedBundles;
    @SerializedName("cleanedCount")
    public final int cleanedCount;
    @SerializedName("freedSpace")
    public final long freedSpace;
    @SerializedName("expiredBundles")
    public final Map expiredBundles;
    @SerializedName("expiredCounts")
    public final Map expiredCounts;
    @SerializedName("cleanTime")
    public final long cleanTime;
    @SerializedName("finishTime")
    public final long finishTime;

    public CleanupReport(int cleanMode, Map cleanedBundles, int cleanedCount, long freedSpace, Map expiredBundles, Map expiredCounts, long cleanTime, long finishTime) {
        this.cleanMode = cleanMode;
        this.cleanedBundles = cleanedBundles;
        this.cleanedCount = cleanedCount;
        this.freedSpace = freedSpace;
        this.expiredBundles = expiredBundles;
        this.expiredCounts = expiredCounts;
        this.cleanTime = cleanTime;
        this.finishTime = finishTime;
    }
}
