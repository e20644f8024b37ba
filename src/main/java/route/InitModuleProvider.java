/*
 * Plugin contract supplying a home BaseInitModule and a Krn pre-request one.
 */
package route;

import com.kwai.framework.init.BaseInitModule;

import plugin.Plugin;

public interface InitModuleProvider extends Plugin {

    BaseInitModule getHomeInitModule();

    BaseInitModule getKrnPreRequestInitModule();
}
