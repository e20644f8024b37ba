package app.bridge6;

import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.CountDownLatch;

/** A bridge module registered under its class: the module itself, or a provider that loads it when first asked for. */
public class BridgeModuleSpec<T extends Bridge> {
    public final Class<T> moduleClass;
    public final LazyBridgeModule<T> provider;
    public volatile T module;
    public volatile CountDownLatch loading;

    public BridgeModuleSpec(Class<T> moduleClass, T module) {
        this.moduleClass = moduleClass;
        this.module = module;
        this.provider = null;
    }

    public BridgeModuleSpec(Class<T> moduleClass, LazyBridgeModule<T> provider) {
        this.moduleClass = moduleClass;
        this.provider = provider;
    }

    public Class<T> getModuleClass() {
        return moduleClass;
    }

    public String getNamespace() {
        T loaded = module;
        return loaded != null ? loaded.getNamespace() : provider.getModuleNamespace();
    }

    public T getModule() {
        CountDownLatch loaded;
        synchronized (this) {
            if (module != null || provider == null) {
                return module;
            }
            loaded = loading;
            if (loaded == null) {
                final CountDownLatch latch = loading = new CountDownLatch(1);
                loaded = latch;
                try {
                    provider.loadAsync(new LazyBridgeModule.LoadCallback<T>() {
                        @Override
                        public void onLoaded(T service) {
                            module = service;
                            loading = null;
                            latch.countDown();
                        }

                        @Override
                        public void onLoadFailed() {
                            loading = null;
                            latch.countDown();
                        }
                    });
                } catch (IllegalAccessException | InvocationTargetException e) {
                    loading = null;
                    throw new IllegalStateException("load bridge module " + moduleClass.getName() + " failed", e);
                }
            }
        }
        // The load may finish on the main looper (Dva Task listeners), so the main thread doesn't wait.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            try {
                loaded.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return module;
    }
}
