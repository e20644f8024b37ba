package provider;

import com.smile.gifshow.annotation.provider.v2.AccessorRegistry;

/**
 * Puts the accessors of one object's fields into a registry. A factory overrides one of the
 * register methods; the others pass the call round until it reaches that one.
 */
public interface ProviderFactory {

    default void register(AccessorRegistry registry, Object target) {
        registerProviders(registry, target);
    }

    default void registerProviders(AccessorRegistry registry, Object target) {
        registerAccessors(registry, target);
    }

    default void registerAccessors(AccessorRegistry registry, Object target) {
        addAccessors(registry, target);
    }

    default void addAccessors(AccessorRegistry registry, Object target) {
        bindAccessors(registry, target);
    }

    default void bindAccessors(AccessorRegistry registry, Object target) {
        bind(registry, target);
    }

    default void bind(AccessorRegistry registry, Object target) {
        register(registry, target);
    }

    default AccessorRegistry createRegistry(Object target) {
        return ProviderFactoryHelper.createRegistry(this, target);
    }

    default AccessorRegistry createInjector(Object target) {
        return createRegistry(target);
    }

    default AccessorRegistry createBinder(Object target) {
        return createRegistry(target);
    }

    default AccessorRegistry createProvider(Object target) {
        return createRegistry(target);
    }

    default AccessorRegistry createAccessor(Object target) {
        return createRegistry(target);
    }

    default AccessorRegistry build(Object target) {
        return createRegistry(target);
    }

    default AccessorRegistry buildRegistry(Object target) {
        return createRegistry(target);
    }

    default AccessorRegistry buildProvider(Object target) {
        return createRegistry(target);
    }

    default ProviderFactory init() {
        return this;
    }
}
