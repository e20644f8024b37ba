/*
 * Supplies a new KwaiPlayerViewManager on each get call. KwaiPlayerPackage registers the shared
 * instance held below as its view manager provider.
 */
package app.player4;

import com.kwai.kds.player.KwaiPlayerViewManager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import javax.inject.Provider;

public final class PlayerViewManagerProvider<T> implements Provider {

    public static final PlayerViewManagerProvider instance = new PlayerViewManagerProvider();

    @Override // javax.inject.Provider
    public final KwaiPlayerViewManager get() {
        Object apply = PatchProxy.apply(this, PlayerViewManagerProvider.class, "1");
        return apply != PatchProxyResult.class ? (KwaiPlayerViewManager) apply : new KwaiPlayerViewManager();
    }
}
