/*
 * A Service2 whose init() PluginLoader calls after the plugin is installed.
 */
package app.plugin2;

import plugin3.Service2;

public interface PluginInitializer extends Service2 {
    void init();
}
