/*
 * Abstract contract for the split loaders: load a plugin by name, or add a directory to a given
 * class loader; the Companion carries no state.
 */
package dva.split;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PluginLoader {

    @NotNull
    public static final Companion INSTANCE = new Companion(null);

    public abstract void loadDirectory(@NotNull ClassLoader classLoader, @NotNull String dir);

    public abstract void loadPlugin(@NotNull String pluginName);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }

}
