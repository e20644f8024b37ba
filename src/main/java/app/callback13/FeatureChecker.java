package app.callback13;

/**
 * Reports whether checking is available, and whether a given feature id was found.
 */
public interface FeatureChecker {

    boolean isAvailable();
    /**
     * @param featureId 特征ID
     * @return 是否检查到目标
     */
    boolean checkFeature(int featureId);

    /** Whether the device is short of disk: less than 100 MB usable on the data partition. */
    default boolean isLowDiskMode() {
        return android.os.Environment.getDataDirectory().getUsableSpace() < 100L * 1024 * 1024;
    }
}
