/*
 * Supplies KwaiPlayerModule instances for the native module spec. Each get call creates a new
 * module bound to the stored React context.
 */
package app.player4;

import com.facebook.react.bridge.ReactApplicationContext;
import com.kwai.kds.player.KwaiPlayerModule;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import javax.inject.Provider;

public final class PlayerModuleProvider<T> implements Provider {
    /**
     * The context given to every module this provider creates.
     */
    public final ReactApplicationContext context;

    public PlayerModuleProvider(ReactApplicationContext reactApplicationContext) {
        this.context = reactApplicationContext;
    }

    @Override // javax.inject.Provider
    public final KwaiPlayerModule get() {
        Object apply = PatchProxy.apply(this, PlayerModuleProvider.class, "1");
        return apply != PatchProxyResult.class ? (KwaiPlayerModule) apply : new KwaiPlayerModule(this.context);
    }
}
