/*
 * Describes a set of switchable feature checks, a ratio and a tag list. FeatureFlagHolder queries
 * it and FeatureDefaults supplies its defaults.
 */
package app.net.sign;

import java.util.List;

public interface FeatureFlags {

    double getDefaultRatio();

    boolean isRetryEnabled();

    boolean isCacheEnabled();

    boolean hasFlag(String feature);

    boolean isLogEnabled();

    boolean isTestMode();

    List<String> getTagList();

    boolean isFastPath();

    boolean isSecure();

    boolean isOffline();
}
