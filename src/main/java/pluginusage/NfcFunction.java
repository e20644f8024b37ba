package pluginusage;

import com.kwai.plugin.dva.Dva;
import com.kwai.plugin.dva.repository.model.PluginConfig;

/**
 * Finds a plugin's config and the URL its usage is reported under.
 */
public final class NfcFunction {
    public static final NfcFunction INSTANCE = new NfcFunction();

    private NfcFunction() {
    }

    /**
     * Null when Dva knows no config of that name.
     */
    public PluginConfig getPluginConfig(String pluginName) {
        for (PluginConfig config : Dva.instance().getPluginInstallManager().getPluginConfigs()) {
            if (pluginName.equals(config.name)) {
                return config;
            }
        }
        return null;
    }

    /**
     * The first of the plugin's download URLs, or "" when it has none.
     */
    public String getUsageUrl(String pluginName, String[] urls) {
        return urls.length > 0 ? urls[0] : "";
    }
}
