/*
 * Holds one process-wide switch in a static field, enabled by default.
 */
package app.bootstrap;

public final class FeatureFlags {
    public static final FeatureFlags INSTANCE = new FeatureFlags();
    public static boolean enabled = true;
}
