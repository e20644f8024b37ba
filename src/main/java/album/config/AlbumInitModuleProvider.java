/*
 * Supplies the album init module: isEnabled always reports true, and createModule builds a new
 * AlbumInitModule on each call unless PatchProxy.apply returns another object, which is then used
 * instead.
 */
package album.config;

import com.kwai.framework.init.BaseInitModule;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.AlbumInitModule;

import initmodule.InitModuleProvider;

public class AlbumInitModuleProvider implements InitModuleProvider {

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public BaseInitModule createModule() {
        Object apply = PatchProxy.apply(this, AlbumInitModuleProvider.class, "1");
        return apply != PatchProxyResult.class ? (BaseInitModule) apply : new AlbumInitModule();
    }
}
