/*
 * Provider used by the package's native module spec, so building the player module waits until the
 * provider is asked, and the module is bound to the stored application context.
 */
package app.live.player2;

import com.facebook.react.bridge.ReactApplicationContext;
import com.kwai.kds.ksliveplayer.KSRNLivePlayerModule;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import javax.inject.Provider;

public final class LivePlayerModuleProvider<T> implements Provider {
    public final ReactApplicationContext context;

    public LivePlayerModuleProvider(ReactApplicationContext context) {
        this.context = context;
    }


    @Override
    public Object get() {
        Object apply = PatchProxy.apply(this, LivePlayerModuleProvider.class, "1");
        // Builds a fresh module on each call unless a patch supplies one.
        return apply != PatchProxyResult.class ? (KSRNLivePlayerModule) apply : new KSRNLivePlayerModule(this.context);
    }
}
