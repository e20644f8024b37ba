package app.telnovia;

import com.kwai.plugin.dva.Dva;
import com.kwai.plugin.dva.entity.Plugin;

/**
 * Class loader of the debug-tools plugin, or null while the plugin is not loaded.
 */
public final class TelnoViaLoader {
    public static final String PLUGIN_NAME = "telnovia";

    private TelnoViaLoader() {
    }

    public static ClassLoader getPluginClassLoader() {
        Plugin plugin = Dva.instance().getPlugin(PLUGIN_NAME);
        return plugin == null ? null : plugin.getClassLoader();
    }
}
