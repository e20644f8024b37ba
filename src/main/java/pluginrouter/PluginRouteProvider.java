package pluginrouter;

import handler.BaseUriHandler;
import plugin3.Service2;

/**
 * Gives the router the handler that opens links of plugins.
 */
public interface PluginRouteProvider extends Service2 {

    BaseUriHandler createRouteHandler();
}
