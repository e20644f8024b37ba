/*
 * Plugin contract that supplies the framework's BaseInitModule.
 */
package route;

import com.kwai.framework.init.BaseInitModule;

import plugin.Plugin;

public interface FrameworkInitProvider extends Plugin {

    BaseInitModule getFrameworkInitModule();
}
