/*
 * Default WarmupModuleProvider: always reports itself available and returns a new WarmupInitModule
 * on each createInitModule call unless PatchProxy returns a non-sentinel module.
 */
package app.warmup3;

import com.kwai.framework.init.BaseInitModule;
import com.kwai.framework.warmup.WarmupInitModule;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class DefaultWarmupModuleProvider implements WarmupModuleProvider {

    @Override
    public BaseInitModule createInitModule() {
        Object apply = PatchProxy.apply(this, DefaultWarmupModuleProvider.class, "1");
        return apply != PatchProxyResult.class ? (BaseInitModule) apply : new WarmupInitModule();
    }

    @Override
    public boolean isAvailable() {
        // Constant true, with no PatchProxy check.
        return true;
    }
}
