/*
 * Provides one shared, stateless instance through the INSTANCE field.
 */
package soloader;

import org.jetbrains.annotations.NotNull;

public final class PluginDefaults {
    @NotNull
    public static final PluginDefaults INSTANCE = new PluginDefaults();
}
