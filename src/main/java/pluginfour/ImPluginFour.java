package pluginfour;

import plugin3.Service2;

/**
 * A service of the IM plugin, looked up under id 780361458 once the plugin is loaded.
 */
public interface ImPluginFour extends Service2 {
}
