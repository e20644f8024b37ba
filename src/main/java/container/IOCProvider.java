package container;

import com.smile.gifshow.annotation.plugin.Factory;

/**
 * The app's generated table from an id (the hash of a service's name) to the factory of its implementation.
 */
public interface IOCProvider {
    Factory createPlugin(Integer id);

    Factory createImpl(Integer id);

    Factory createSingleton(Integer id);

    void preloadClass();

    void preloadInstance();
}
