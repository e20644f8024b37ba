package app.home.route;

import com.kwai.framework.init.BaseInitModule;
import com.kwai.llmerchant.home.init.LLHomeInitModule;
import com.kwai.llmerchant.home.init.LLKrnPreRequestInitModule;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import route.InitModuleProvider;

/**
 * Supplies the home init modules. Every call builds a fresh module, so a caller that needs one
 * shared instance must keep it itself.
 */
public class HomeInitProvider implements InitModuleProvider {
    @Override
    public BaseInitModule getHomeInitModule() {
        Object obj = PatchProxy.apply(this, HomeInitProvider.class, "2");
        return obj != PatchProxyResult.class ? (BaseInitModule) obj : new LLHomeInitModule();
    }

    @Override
    public BaseInitModule getKrnPreRequestInitModule() {
        Object obj = PatchProxy.apply(this, HomeInitProvider.class, "3");
        return obj != PatchProxyResult.class ? (BaseInitModule) obj : new LLKrnPreRequestInitModule();
    }

    @Override
    public boolean isAvailable() {
        return true;
    }
}
