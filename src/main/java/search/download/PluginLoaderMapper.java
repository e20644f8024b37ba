/*
 * Rx mapping function that ignores its input and swaps in the loader's getPluginAsync stream for
 * the class it was built with, so each upstream value starts a plugin lookup.
 */
package search.download;

import app.rx.ThrowingFunction;

public final class PluginLoaderMapper implements ThrowingFunction {
    public final SearchPluginLoader loader;
    public final Class pluginClass;

    public PluginLoaderMapper(SearchPluginLoader loader, Class pluginClass) {
        this.loader = loader;
        this.pluginClass = pluginClass;
    }

    @Override
    public final Object apply(Object obj) {
        return loader.getPluginAsync(pluginClass);
    }
}
