package pluginfive;

import plugin3.Service2;

/**
 * A service of the IM plugin, looked up under id 891165093 once the plugin is loaded.
 */
public interface ImPluginFive extends Service2 {
}
