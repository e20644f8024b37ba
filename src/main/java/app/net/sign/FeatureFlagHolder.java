/*
 * Process-wide singleton that holds the current FeatureFlags and forwards queries to it. The
 * instance is created lazily through the nested Holder class. Its default flags forward every
 * method to FeatureDefaults, which makes all features off.
 */
package app.net.sign;

import java.util.List;

public class FeatureFlagHolder {
    /**
     * This field is public and mutable. Assigning another FeatureFlags changes the answers of the
     * forwarding methods below from then on.
     */
    public FeatureFlags flags;

    public static final class Holder {
        /**
         * The JVM loads Holder on the first getInstance call, which gives lazy, thread-safe
         * creation without locking.
         */
        public static final FeatureFlagHolder instance = new FeatureFlagHolder();
    }

    public static FeatureFlagHolder getInstance() {
        return Holder.instance;
    }

    public FeatureFlagHolder() {
        // The anonymous default passes itself as the flags argument. FeatureDefaults ignores that
        // argument.
        this.flags = new FeatureFlags() {
            @Override
            public boolean hasFlag(String feature) {
                return FeatureDefaults.hasFlag(this, feature);
            }

            @Override
            public boolean isSecure() {
                return FeatureDefaults.isSecure(this);
            }

            @Override
            public boolean isOffline() {
                return FeatureDefaults.isOffline(this);
            }

            @Override
            public boolean isCacheEnabled() {
                return FeatureDefaults.isCacheEnabled(this);
            }

            @Override
            public boolean isRetryEnabled() {
                return FeatureDefaults.isRetryEnabled(this);
            }

            @Override
            public boolean isLogEnabled() {
                return FeatureDefaults.isLogEnabled(this);
            }

            @Override
            public boolean isFastPath() {
                return FeatureDefaults.isFastPath(this);
            }

            @Override
            public boolean isTestMode() {
                return FeatureDefaults.isTestMode(this);
            }

            @Override
            public double getDefaultRatio() {
                return FeatureDefaults.getDefaultRatio(this);
            }

            @Override
            public List<String> getTagList() {
                // Each call returns a fresh empty list.
                return FeatureDefaults.newEmptyList(this);
            }
        };
    }

    /**
     * Only five of the flag queries are forwarded here. The others are reached through the flags
     * field directly.
     */
    public boolean isSecure() {
        return flags.isSecure();
    }

    public boolean isTestMode() {
        return flags.isTestMode();
    }

    public boolean isCacheEnabled() {
        return flags.isCacheEnabled();
    }

    public boolean hasFlag(String feature) {
        return flags.hasFlag(feature);
    }

    public List<String> getTagList() {
        return flags.getTagList();
    }
}
