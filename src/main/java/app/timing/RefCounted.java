/*
 * Reference counter starting at 0 that calls the subclass's onZero hook when a release brings the
 * count to exactly 0.
 */
package app.timing;

import com.kwai.robust.PatchProxy;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 引用计数类
 */
public abstract class RefCounted {
    public AtomicInteger count;

    public RefCounted() {
        if (PatchProxy.applyVoid(this, RefCounted.class, "3")) {
            return;
        }
        this.count = new AtomicInteger(0);
    }

    public final void acquire() {
        if (PatchProxy.applyVoid(this, RefCounted.class, "1")) {
            return;
        }
        this.count.incrementAndGet();
    }
    public final void release() {
        if (PatchProxy.applyVoid(this, RefCounted.class, "2")) {
            return;
        }
        // Only the step to 0 fires: acquire then release goes 1 to 0 and calls onZero, while a
        // release at 0 goes to -1 without it.
        if (this.count.decrementAndGet() == 0) {
            this.onZero();
        }
    }
    // 计数降到 0 时回调
    public abstract void onZero();
}
