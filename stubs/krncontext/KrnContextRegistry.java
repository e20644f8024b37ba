// Stands in for the KRN (Kwai React Native) SDK's registry of page contexts by root view tag.
package krncontext;

import android.util.SparseArray;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.ReactContext;

public final class KrnContextRegistry {
    private static final SparseArray<KrnContext> CONTEXTS = new SparseArray<>();

    public static synchronized void register(int rootTag, KrnContext context) {
        CONTEXTS.put(rootTag, context);
    }

    public static synchronized void unregister(int rootTag) {
        CONTEXTS.remove(rootTag);
    }

    public static synchronized KrnContext getContext(int rootTag) {
        return CONTEXTS.get(rootTag);
    }

    public static synchronized KrnContext find(ReactContext reactContext) {
        for (int i = 0; i < CONTEXTS.size(); i++) {
            KrnContext context = CONTEXTS.valueAt(i);
            ReactInstanceManager manager = context.getReactInstanceManager();
            if (manager != null && manager.getCurrentReactContext() == reactContext) {
                return context;
            }
        }
        return null;
    }
}
