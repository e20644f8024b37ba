/*
 * Lazily supplies the ImService implementation for the "im" bridge module. It first asks
 * AppServiceHost for a ready service. If there is none, it prepares the IM plugin and routes the
 * outcome to ImResultConsumer or ImErrorConsumer.
 */
package app.im;

import com.kwai.robust.PatchProxy;

import io.reactivex.internal.functions.Functions;

import java.lang.reflect.InvocationTargetException;

import androidx.annotation.NonNull;

import app.bridge6.LazyBridgeModule;

import implugin.AppServiceHost;

import plugin3.ServiceLocator;

import im.plugin.ImPluginLoader2;

public class ImServiceLoader extends LazyBridgeModule<ImService> {
    @Override // app.bridge6.LazyBridgeModule
    @NonNull
    public String getModuleNamespace() {
        return "im";
    }

    @Override // app.bridge6.LazyBridgeModule
    public void loadAsync(@NonNull LazyBridgeModule.LoadCallback<ImService> loadCallback) throws IllegalAccessException, InvocationTargetException {
        // When the patch hook handles the call, the method exits without ever calling the
        // callback.
        if (PatchProxy.applyVoidOneRefs(loadCallback, this, ImServiceLoader.class, "1")) {
            return;
        }
        // A null service from the located host sends the call down the plugin-preparation path.
        ImService imService = ((AppServiceHost) ServiceLocator.get(-141700944)).getImService();
        if (imService != null) {
            loadCallback.onLoaded(imService);
        } else {
            // Both subscribe consumers are empty because the doOnSuccess and doOnError hooks
            // already deliver the result; the returned subscription is not kept.
            ImPluginLoader2.preparePlugin(AppServiceHost.class).doOnSuccess(new ImResultConsumer(loadCallback)).doOnError(new ImErrorConsumer(loadCallback)).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
        }
    }
}
