/*
 * Lazily creates one ObjectPool of LayoutNode, built with 1024, and returns that same instance to
 * callers unless PatchProxy supplies a result.
 */
package ui.viewops;

import bb.ObjectPool;
import layout.yoga.LayoutNode;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class CacheHolder {


    public static volatile ObjectPool<LayoutNode> cache = null;

    public static final Object lock = new Object();

    public static ObjectPool<LayoutNode> getCache() {
        Object o = PatchProxy.apply(null, CacheHolder.class, "1");
        if (o != PatchProxyResult.class) {
            return (ObjectPool<LayoutNode>) o;
        }

        ObjectPool<LayoutNode> current = cache;
        if (current != null) {
            return current;
        } else {
            synchronized (lock) {
                // Checked again under the lock so threads racing past the first check create only
                // one pool; the volatile field makes it visible to all.
                if (cache == null) {
                    cache = new ObjectPool(1024);
                }
                return cache;
            }
        }
    }
}
