// Stands in for the Dva plugin SDK's plugin state listener: told the name of a plugin about to load or whose state changed.
package pluginstate;

public interface PluginStateListener {
    default void onPluginStateChanged(String pluginName) {
    }

    default void onBeforeLoad(String pluginName) {
    }
}
