/*
 * Supplies the home screen's startup modules through InitModuleProvider: each getter builds a new
 * LLHomeInitModule or LLKrnPreRequestInitModule on every call, unless PatchProxy returns something
 * other than the PatchProxyResult.class sentinel, in which case that value is cast and returned
 * instead.
 */
package app.home.route;

import com.kwai.framework.init.BaseInitModule;
import com.kwai.llmerchant.home.init.LLHomeInitModule;
import com.kwai.llmerchant.home.init.LLKrnPreRequestInitModule;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import route.InitModuleProvider;

public class HomeInitProvider implements InitModuleProvider {
    @Override
    public BaseInitModule getHomeInitModule() {
        Object result = PatchProxy.apply(this, HomeInitProvider.class, "2");
        return result != PatchProxyResult.class ? (BaseInitModule) result : new LLHomeInitModule();
    }

    @Override
    public BaseInitModule getKrnPreRequestInitModule() {
        Object result = PatchProxy.apply(this, HomeInitProvider.class, "3");
        return result != PatchProxyResult.class ? (BaseInitModule) result : new LLKrnPreRequestInitModule();
    }

    @Override
    public boolean isAvailable() {
        // No condition is checked, so this provider always reports itself usable.
        return true;
    }
}
