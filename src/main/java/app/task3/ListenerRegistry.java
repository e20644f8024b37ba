/*
 * A lazily created, process-wide registry that maps each string key to a set of weak references to
 * ShareTaskListener; its map starts empty.
 */
package app.task3;

import app.tk.plugin.ShareTaskListener;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ListenerRegistry {
    public static volatile ListenerRegistry instance;
    public Map<String, Set<WeakReference<ShareTaskListener>>> listenersByKey;


    public ListenerRegistry() {
        if (PatchProxy.applyVoid(this, ListenerRegistry.class, "1")) {
            return;
        }
        this.listenersByKey = new HashMap<>();
    }


    public static ListenerRegistry getInstance() {
        Class<ListenerRegistry> registryClass = ListenerRegistry.class;
        Object result = PatchProxy.apply(null, registryClass, "2");
        if (result != PatchProxyResult.class) {
            return (ListenerRegistry) result;
        }
        // Double-checked locking on the class object: the volatile instance makes a fully built
        // registry visible to other threads that skip the lock.
        if (instance == null) {
            synchronized (registryClass) {
                if (instance == null) {
                    instance = new ListenerRegistry();
                }
            }
        }
        return instance;
    }
}
