/*
 * Holds one process-wide switch, read through INSTANCE and off until something sets it.
 */
package app.flags;

public final class FeatureFlags {
    public static final FeatureFlags INSTANCE = new FeatureFlags();
    public static boolean enabled = false;

    public final boolean isEnabled() {
        return enabled;
    }
}
