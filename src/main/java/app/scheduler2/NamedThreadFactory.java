/*
 * ThreadFactory that builds unstarted threads named after a ResourceType plus a running counter,
 * and remembers each one through a WeakReference. Every newThread call appends the new reference
 * and then sweeps out references whose thread has already been collected, so the list stays
 * limited to threads not yet collected.
 */
package app.scheduler2;

import com.kuaishou.eve.packageinfo.model.ResourceType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Creates threads with type-based naming and tracks them for cleanup
public final class NamedThreadFactory implements ThreadFactory {

    @NotNull
    public final ResourceType resourceType;

    /**
     * Shared across concurrent newThread calls; getAndIncrement gives each thread a distinct
     * number starting at 0.
     */
    public AtomicInteger counter;

    public int priority;

    @NotNull
    public final List<WeakReference<Thread>> threads;

    // Returns the priority of the thread that created this factory
    public final int getPriority() {
        return this.priority;
    }

    // Creates a thread named resourceType@counter and keeps a weak reference to it
    @NotNull
    @Override
    public Thread newThread(@Nullable Runnable runnable) {
        Object result = PatchProxy.applyOneRefs(runnable, this, NamedThreadFactory.class, "2");
        if (result != PatchProxyResult.class) {
            return (Thread) result;
        }
        Thread thread = new Thread(runnable);
        // For a ResourceType constant named X, the first three threads are X@0, X@1 and X@2.
        thread.setName(this.resourceType.name() + "@" + this.counter.getAndIncrement());
        // Guarded by the list itself because a pool may call newThread from several threads at
        // once.
        synchronized (this.threads) {
            this.threads.add(new WeakReference<>(thread));
        }

        // Drops references to threads that have been collected
        if (!PatchProxy.applyVoid(this, NamedThreadFactory.class, "3")) {
            synchronized (this.threads) {
                Iterator<WeakReference<Thread>> iterator = this.threads.iterator();

                while (iterator.hasNext()) {
                    WeakReference<Thread> reference = iterator.next();
                    // The thread just created is still held by the local variable, so its own
                    // reference is never dropped here.
                    if (reference.get() == null) {
                        iterator.remove();
                    }
                }
            }
        }

        return thread;
    }

    public NamedThreadFactory(@NotNull ResourceType type) {
        this.resourceType = type;
        this.counter = new AtomicInteger(0);
        Thread current = Thread.currentThread();
        this.priority = current.getPriority();
        this.threads = new ArrayList<>();
    }
}
