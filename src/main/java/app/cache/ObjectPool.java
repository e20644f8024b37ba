/*
 * Array-backed stack of reusable objects with a fixed capacity and an optional lock object;
 * acquire takes from the top of the filled part.
 */
package app.cache;

import com.kwai.robust.PatchProxy;

public final class ObjectPool<T> {
    public int size;
    public Object lock;
    public Object[] pool;
    public int capacity;

    public final T acquire() {
        // An empty pool yields null instead of throwing; otherwise the slot at size - 1 is
        // returned and size drops by one.
        if (this.size == 0) return null;
        return (T) this.pool[--this.size];
    }

    public ObjectPool(int capacity, boolean isLocked) {
        if (PatchProxy.applyVoidIntBoolean(ObjectPool.class, "6", this, capacity, isLocked)) {
            return;
        }
        this.capacity = capacity;
        this.pool = new Object[capacity];
        for (int i = 0; i < capacity; i++) {
            this.pool[i] = null;
        }
        if (isLocked) {
            this.lock = new Object();
        } else {
            this.lock = null;
        }
    }
}
