package initmodule;

import com.kwai.framework.init.BaseInitModule;

/**
 * A feature's init module, created only when the feature is enabled.
 */
public interface InitModuleProvider {
    boolean isEnabled();

    BaseInitModule createModule();
}
