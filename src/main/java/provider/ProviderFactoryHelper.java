package provider;

import com.smile.gifshow.annotation.provider.v2.AccessorRegistry;

/**
 * What a ProviderFactory does by default: a new registry holding the target's accessors, and
 * the factory itself as its initialized form.
 */
public final class ProviderFactoryHelper {

    private ProviderFactoryHelper() {
    }

    public static AccessorRegistry createRegistry(ProviderFactory factory, Object target) {
        AccessorRegistry registry = new AccessorRegistry();
        factory.register(registry, target);
        return registry;
    }

    public static AccessorRegistry defaultCreateRegistry(ProviderFactory factory, Object target) {
        return createRegistry(factory, target);
    }

    public static AccessorRegistry defaultRegistry(ProviderFactory factory, Object target) {
        return createRegistry(factory, target);
    }

    public static AccessorRegistry createAccessor(ProviderFactory factory, Object target) {
        return createRegistry(factory, target);
    }

    public static AccessorRegistry createInjector(ProviderFactory factory, Object target) {
        return createRegistry(factory, target);
    }

    public static AccessorRegistry createBinder(ProviderFactory factory, Object target) {
        return createRegistry(factory, target);
    }

    public static AccessorRegistry createProvider(ProviderFactory factory, Object target) {
        return createRegistry(factory, target);
    }

    public static AccessorRegistry build(ProviderFactory factory, Object target) {
        return createRegistry(factory, target);
    }

    public static AccessorRegistry defaultBuild(ProviderFactory factory, Object target) {
        return createRegistry(factory, target);
    }

    public static AccessorRegistry buildDefault(ProviderFactory factory, Object target) {
        return createRegistry(factory, target);
    }

    public static AccessorRegistry buildRegistry(ProviderFactory factory, Object target) {
        return createRegistry(factory, target);
    }

    public static AccessorRegistry buildProvider(ProviderFactory factory, Object target) {
        return createRegistry(factory, target);
    }

    public static AccessorRegistry buildAccessor(ProviderFactory factory, Object target) {
        return createRegistry(factory, target);
    }

    public static ProviderFactory init(ProviderFactory factory) {
        return factory;
    }

    public static ProviderFactory initFactory(ProviderFactory factory) {
        return factory;
    }

    public static ProviderFactory defaultInit(ProviderFactory factory) {
        return factory;
    }

    public static ProviderFactory initDefault(ProviderFactory factory) {
        return factory;
    }

    public static ProviderFactory initProvider(ProviderFactory factory) {
        return factory;
    }
}
