package bundle;

import com.facebook.react.bridge.CatalystInstance;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/** Records, per React instance, which bundle each root view tag renders. */
public final class BundleTagRegistry {
    public static final BundleTagRegistry INSTANCE = new BundleTagRegistry();

    public final Map<CatalystInstance, Map<Integer, String>> tags = new WeakHashMap<>();

    public static BundleTagRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void registerRootViewTag(CatalystInstance catalystInstance, int rootViewTag, String bundleId) {
        Map<Integer, String> instanceTags = tags.get(catalystInstance);
        if (instanceTags == null) {
            instanceTags = new HashMap<>();
            tags.put(catalystInstance, instanceTags);
        }
        instanceTags.put(rootViewTag, bundleId);
    }
}
