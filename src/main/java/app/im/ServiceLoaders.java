/*
 * Provides one generic lazy bridge module, SocialLoader, that serves any of five social service
 * types under the "social" namespace. registerBridge hands the loader to BridgeCenter keyed by its
 * type. loadAsync then tries getCachedItem, which picks the matching provider method by class
 * identity. If that yields null, it prepares the IM plugin and retries getCachedItem through
 * SocialResultConsumer.
 */
package app.im;

import com.kwai.bridge.BridgeCenter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.internal.functions.Functions;

import java.lang.reflect.InvocationTargetException;

import androidx.annotation.NonNull;

import bridge.Bridge;
import app.bridge6.LazyBridgeModule;

import implugin.AppServiceHost;

import plugin3.ServiceLocator;

import im.plugin.ImPluginLoader2;

import social.ServiceA;
import social.ServiceB;
import social.ServiceC;
import social.ServiceD;
import social.ServiceE;

public class ServiceLoaders {

    public static class SocialLoader<T extends Bridge> extends LazyBridgeModule<T> {
        /**
         * The bridge interface this loader serves: it is the registration key and also chooses the
         * provider method.
         */
        public Class<T> type;

        public SocialLoader(Class<T> cls) {
            // If the patch hook handles construction, type stays null, and getCachedItem then
            // matches no branch and returns null.
            if (PatchProxy.applyVoidOneRefs(cls, this, SocialLoader.class, "1")) {
                return;
            }
            this.type = cls;
        }

        public void registerBridge() {
            if (!PatchProxy.applyVoid(this, SocialLoader.class, "2")) {
                BridgeCenter.registerModuleProvider(this.type, this);
            }
        }

        public final T getCachedItem() {
            Object apply = PatchProxy.apply(this, SocialLoader.class, "3");
            if (apply != PatchProxyResult.class) {
                return (T) apply;
            }
            ServiceProvider serviceProvider = ((AppServiceHost) ServiceLocator.get(-141700944)).getServiceProvider();
            if (serviceProvider != null) {
                // Classes are compared by exact identity. For example, ServiceB.class calls
                // provideB, while any class other than these five falls through to null.
                if (this.type == ServiceC.class) {
                    return (T) serviceProvider.provideC();
                }
                if (this.type == ServiceB.class) {
                    return (T) serviceProvider.provideB();
                }
                if (this.type == ServiceD.class) {
                    return (T) serviceProvider.provideD();
                }
                if (this.type == ServiceA.class) {
                    return (T) serviceProvider.provideA();
                }
                if (this.type == ServiceE.class) {
                    return (T) serviceProvider.provideE();
                }
                return null;
            }
            return null;
        }

        @Override // app.bridge6.LazyBridgeModule
        @NonNull
        public String getModuleNamespace() {
            return "social";
        }

        @Override // app.bridge6.LazyBridgeModule
        public void loadAsync(@NonNull LazyBridgeModule.LoadCallback<T> loadCallback) throws IllegalAccessException, InvocationTargetException {
            if (PatchProxy.applyVoidOneRefs(loadCallback, this, SocialLoader.class, "4")) {
                return;
            }
            T cachedItem = getCachedItem();
            if (cachedItem != null) {
                loadCallback.onLoaded(cachedItem);
                return;
            }
            // On success, SocialResultConsumer calls getCachedItem again instead of using the
            // emitted value, so the delivered result can still be null.
            ImPluginLoader2.preparePlugin(AppServiceHost.class).doOnSuccess(new SocialResultConsumer(this, loadCallback)).doOnError(new SocialErrorConsumer(loadCallback)).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
        }
    }
}
