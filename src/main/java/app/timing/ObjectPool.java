/*
 * Keeps up to maxSize idle reference-counted objects in a LinkedList that also serves as the lock.
 * acquire reuses the oldest idle object, or makes a new one with the factory, and raises its
 * count. release lowers the count and returns the object to the pool, evicting and releasing the
 * oldest idle object when the pool is full.
 */
package app.timing;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.LinkedList;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class ObjectPool<T extends RefCounted> {

    public final int maxSize;


    public final LinkedList<T> pool = new LinkedList<>();
    public boolean closed;

    public final Function0<T> factory;
    public ObjectPool(int maxSize, @NotNull Function0<? extends T> factory) {
        Intrinsics.checkNotNullParameter(factory, "factory");

        this.maxSize = maxSize;
        this.factory = (Function0<T>) factory;
    }

    @NotNull
    public final T acquire() {
        Object result = PatchProxy.apply(this, ObjectPool.class, "2");
        if (result != PatchProxyResult.class) {
            return (T) result;
        }
        T pop;
        synchronized (this.pool) {
            if (this.pool.isEmpty()) {
                pop = this.factory.invoke();
                ((RefCounted) pop).acquire();
            } else {
                // poll takes from the head and release adds at the tail, so idle objects are
                // reused oldest first.
                pop = this.pool.poll();
                Intrinsics.checkNotNull(pop);
            }
            pop.acquire();
        }
        return pop;
    }

    public final void release(@NotNull T t) {
        if (PatchProxy.applyVoidOneRefs(t, this, ObjectPool.class, "3")) {
            return;
        }
        Intrinsics.checkNotNullParameter(t, "o");
        t.release();
        synchronized (this.pool) {
            if (!this.closed) {
                // Example: with maxSize 2 and two idle objects, releasing a third drops and
                // releases the head before adding the new one, so the size stays 2.
                if (this.pool.size() >= this.maxSize) {
                    this.pool.removeFirst().release();
                    this.pool.add(t);
                    return;
                }
                this.pool.add(t);
                return;
            }
            t.release();
        }
    }
}
