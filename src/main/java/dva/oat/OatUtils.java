package dva.oat;

import com.kwai.plugin.dva.Dva;
import com.kwai.plugin.dva.repository.model.PluginConfig;

/**
 * A module is "oat" when it ships compiled into the base APK: no downloadable plugin config names
 * it.
 */
public final class OatUtils {
    public static boolean isOat(String moduleName) {
        for (PluginConfig config : Dva.instance().getPluginInstallManager().getPluginConfigs()) {
            if (moduleName.equals(config.name)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isPluginLoaded(String pluginName) {
        return isOat(pluginName) || Dva.instance().isLoaded(pluginName);
    }
}
