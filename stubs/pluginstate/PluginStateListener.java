// Stands in for the Dva plugin SDK's plugin state listener: told the name of a plugin whose state changed.
package pluginstate;

public interface PluginStateListener {
    void onPluginStateChanged(String pluginName);
}
