package route;

import com.kwai.framework.init.a_2;

import plugin.Plugin;

public interface InitModuleProvider extends Plugin {

    a_2 getPrimaryInitModule();

    a_2 getSecondaryInitModule();
}
