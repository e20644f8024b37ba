/*
 * Holds the fallback answers that FeatureFlagHolder's default FeatureFlags forwards to. Each
 * method ignores its flags argument and returns a fixed value. Every check is false, the ratio is
 * 0.0, and the list is empty.
 */
package app.net.sign;

import java.util.ArrayList;
import java.util.List;

public final class FeatureDefaults {
    public static boolean hasFlag(FeatureFlags flags, String feature) {
        return false;
    }

    public static boolean isRetryEnabled(FeatureFlags flags) {
        return false;
    }

    public static boolean isCacheEnabled(FeatureFlags flags) {
        return false;
    }

    public static List newEmptyList(FeatureFlags flags) {
        // A new mutable list is created on each call, so callers never share or alter one list.
        return new ArrayList();
    }

    public static boolean isTestMode(FeatureFlags flags) {
        return false;
    }

    public static double getDefaultRatio(FeatureFlags flags) {
        return 0.0d;
    }

    public static boolean isLogEnabled(FeatureFlags flags) {
        return false;
    }

    public static boolean isSecure(FeatureFlags flags) {
        return false;
    }

    public static boolean isFastPath(FeatureFlags flags) {
        return false;
    }

    public static boolean isOffline(FeatureFlags flags) {
        return false;
    }
}
