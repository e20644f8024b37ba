package cutout;

import com.kwai.framework.router.krouter.PluginLinkInterceptHandler;

import handler.BaseUriHandler;
import pluginrouter.PluginRouteProvider;

/**
 * The plugin route provider of the IOC table (id 478517356): links of plugins not loaded yet go
 * to PluginLinkInterceptHandler.
 */
public class CutoutFactory implements PluginRouteProvider {

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public BaseUriHandler createRouteHandler() {
        return new PluginLinkInterceptHandler();
    }
}
