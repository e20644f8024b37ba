package pluginregistry;

import com.smile.gifshow.annotation.plugin.Factory;

import java.util.HashMap;
import java.util.Map;

/**
 * Instances by id, each made once by the factory that the provider hands out for its id.
 */
public final class Registry<T> {

    public interface FactoryProvider {
        Factory createFactory(Integer key);
    }

    public final FactoryProvider provider;
    public final Map<Integer, T> instances = new HashMap<>();

    public Registry(FactoryProvider provider) {
        this.provider = provider;
    }

    public synchronized T get(int id) {
        T instance = instances.get(id);
        if (instance == null) {
            Factory factory = provider.createFactory(id);
            if (factory == null) {
                return null;
            }
            instance = (T) factory.newInstance();
            instances.put(id, instance);
        }
        return instance;
    }
}
