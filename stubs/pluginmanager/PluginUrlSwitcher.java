// Stands in for the Dva plugin SDK's download url switcher: remembers which url type each plugin downloads from.
package pluginmanager;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PluginUrlSwitcher {
    public static final PluginUrlSwitcher INSTANCE = new PluginUrlSwitcher();

    private final Map<String, Integer> urlTypes = new ConcurrentHashMap<>();

    private PluginUrlSwitcher() {
    }

    public boolean switchUrlType(Context context, String pluginName, int urlType) {
        urlTypes.put(pluginName, urlType);
        return true;
    }
}
