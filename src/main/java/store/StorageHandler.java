package store;

import java.util.Map;

/** A bundle's key-value storage (disk or memory) as the storage debug agent reads and edits it. */
public interface StorageHandler {
    Map<String, Object> getAll();

    void setItem(String key, Object value, Object options);

    void removeItem(String key);

    void clear();
}
