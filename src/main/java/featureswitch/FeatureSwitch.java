package featureswitch;

/**
 * A feature switch with no server value: it answers the caller's default.
 */
public final class FeatureSwitch {
    private FeatureSwitch() {
    }

    public static boolean isEnabled(boolean defaultValue) {
        return defaultValue;
    }
}
