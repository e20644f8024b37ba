/*
 * Process-wide static settings read through getters; the fields are public and mutable, flags
 * start false, and the pool sizes default to 64 and 48.
 */
package image.network;

/**
 * 用于描述该模块的配置信息。
 */
public class FetchConfig {

    public static boolean cronetEnabled;
    public static boolean metricsEnabled;
    public static int primaryPoolSize = 64;
    public static int secondaryPoolSize = 48;

    public static boolean isMetricsEnabled() {
        return metricsEnabled;
    }

    public static boolean isCronetEnabled() {
        return cronetEnabled;
    }

    public static int getSecondaryPoolSize() {
        return secondaryPoolSize;
    }

    public static int getPrimaryPoolSize() {
        return primaryPoolSize;
    }
}
