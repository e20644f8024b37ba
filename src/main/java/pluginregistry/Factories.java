package pluginregistry;

import com.smile.gifshow.annotation.plugin.Factory;

import container.IOCProvider;

/**
 * Finds the factory for an id in the app's generated IOC table; while that table is not in the build, in BuildProvider.
 */
public final class Factories {
    public static IOCProvider provider;

    public static synchronized IOCProvider provider() {
        if (provider == null) {
            try {
                provider = (IOCProvider) Class.forName("com.kwai.asuka.ioc.IOCProviderImpl").newInstance();
            } catch (ReflectiveOperationException | LinkageError e) {
                provider = new BuildProvider();
            }
        }
        return provider;
    }

    /**
     * kind 0 looks among singletons, then implementations, then plugins.
     */
    public static Factory forKey(Integer key, int kind) {
        IOCProvider table = provider();
        Factory factory = table.createSingleton(key);
        if (factory == null) {
            factory = table.createImpl(key);
        }
        if (factory == null) {
            factory = table.createPlugin(key);
        }
        return factory;
    }
}
