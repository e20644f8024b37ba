package app.persistence;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out one writable key-value store per name; null until a context is there.
 */
public final class CustomKVPersistenceManager {
    public static final CustomKVPersistenceManager INSTANCE = new CustomKVPersistenceManager();

    private final Map<String, MutableKVPersistence> stores = new HashMap<>();

    private CustomKVPersistenceManager() {
    }

    public synchronized MutableKVPersistence getOrCreateMutable(Context context, String name) {
        MutableKVPersistence store = stores.get(name);
        if (store == null && context != null) {
            store = new MutableKVPersistence(context.getSharedPreferences(name, Context.MODE_PRIVATE));
            stores.put(name, store);
        }
        return store;
    }
}
