/*
 * Holds one static LaunchModelStore and adds launch model callbacks to its callbacks collection.
 * Two PatchProxy checks, one on this class and one on the store, can each stop the add.
 */
package app.preload3;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.model.LaunchModel;

import launch.LaunchModelCallback;
import launch.LaunchModelStore;

public final class LaunchModelRegistry {
    public static LaunchModelStore registry = new LaunchModelStore();

    public static void register(LaunchModelCallback<LaunchModel> launchModelCallback) {
        if (PatchProxy.applyVoidOneRefs(launchModelCallback, null, LaunchModelRegistry.class, "2")) {
            return;
        }
        LaunchModelStore store = registry;
        Object proxied = PatchProxy.applyOneRefs(launchModelCallback, store, LaunchModelStore.class, "2");
        if (proxied == PatchProxyResult.class) {
            store.callbacks.add(launchModelCallback);
        }
    }
}
