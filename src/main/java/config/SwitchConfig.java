package config;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Switch values from the config store, read with a default.
 */
public interface SwitchConfig {
    long getLong(@Nullable String scope, @NotNull String key, long defaultValue);

    final class DefaultImpls {
        // Bit 1 of the mask marks an omitted scope, which then reads as null.
        public static long getLongDefault(SwitchConfig config, String scope, String key, long defaultValue, int mask, Object marker) {
            return config.getLong((mask & 1) != 0 ? null : scope, key, defaultValue);
        }
    }
}
