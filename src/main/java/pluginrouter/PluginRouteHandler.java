package pluginrouter;

import com.kwai.framework.router.krouter.PluginLinkInterceptHandler;

import handler.BaseUriHandler;

/**
 * The plugin route provider that the router's init registers: links of plugins not loaded yet go to
 * PluginLinkInterceptHandler.
 */
public class PluginRouteHandler implements PluginRouteProvider {

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public BaseUriHandler createRouteHandler() {
        return new PluginLinkInterceptHandler();
    }
}
