package app.bridge6;

import java.lang.reflect.InvocationTargetException;

/** A bridge module registered under its class: the module itself, or a provider that loads it when first asked for. */
public class BridgeModuleSpec<T extends Bridge> {
    public final Class<T> moduleClass;
    public final LazyBridgeModule<T> provider;
    public volatile T module;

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
        if (module == null && provider != null) {
            try {
                provider.loadAsync(new LazyBridgeModule.LoadCallback<T>() {
                    @Override
                    public void onLoaded(T service) {
                        module = service;
                    }

                    @Override
                    public void onLoadFailed() {
                    }
                });
            } catch (IllegalAccessException | InvocationTargetException e) {
                throw new IllegalStateException("load bridge module " + moduleClass.getName() + " failed", e);
            }
        }
        return module;
    }
}
