/*
 * Supplies the startup init module: getInitModule builds a new KgiInitModule on each call unless
 * PatchProxy returns something other than the PatchProxyResult.class marker, and isAvailable
 * always reports true.
 */
package app.init2;

import com.kwai.framework.init.BaseInitModule;
import com.kwai.framework.kgi.sdk.internal.init.KgiInitModule;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class DefaultInitModuleProvider implements InitModuleProvider {
    @Override
    public BaseInitModule getInitModule() {
        Object patchResult = PatchProxy.apply(this, DefaultInitModuleProvider.class, "1");
        if (patchResult != PatchProxyResult.class) {
            return (KgiInitModule) patchResult;
        } else {
            return new KgiInitModule();
        }
    }

    @Override
    public boolean isAvailable() {
        return true;
    }
}
