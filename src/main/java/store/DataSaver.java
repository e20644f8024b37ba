package store;

/**
 * A key-value store that a SynchronizedDelegate reads and writes its property under the property's name.
 */
public interface DataSaver {
    <T> T get(String key);

    <T> T getOrDefault(String key, T defaultValue);

    void put(String key, Object value);
}
