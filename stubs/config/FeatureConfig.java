// Stands in for the Kwai IM SDK's switch for reporting failed message inserts (off unless turned on).
package config;

public class FeatureConfig {
    private static final FeatureConfig INSTANCE = new FeatureConfig();

    private volatile boolean mEnabled;

    public static FeatureConfig getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
