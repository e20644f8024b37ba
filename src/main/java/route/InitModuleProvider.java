package route;

import com.kwai.framework.init.a_2;

import plugin.PluginService;

public interface InitModuleProvider extends PluginService {

    a_2 getPrimaryInitModule();

    a_2 getSecondaryInitModule();
}
