/*
 * Provides one shared instance of a final class with no other members.
 */
package plugin.kxb;

import org.jetbrains.annotations.NotNull;

public final class PluginStateHolder {
    @NotNull
    public static final PluginStateHolder INSTANCE = new PluginStateHolder();
}
