package config;

import com.google.common.collect.ImmutableList;

/**
 * The switch that picks the comment slot's layout variant, with the comment types it covers.
 */
public final class BridgeConfigMapImpl {
    /** Comment types the variant covers; none until a config sets them. */
    public static volatile ImmutableList<Integer> ids = ImmutableList.of();

    /** Set from the app's switch config; off by default. */
    public static volatile boolean enabled;

    private BridgeConfigMapImpl() {
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
