/*
 * Keeps the OnCompleteListener entries of one task and broadcasts the task to each of them. The
 * list is created on the first add, and every access takes the same lock, so add, remove and
 * broadcast from different threads do not interleave.
 */
package app.dva.work;

import com.kwai.robust.PatchProxy;

import java.util.LinkedList;
import java.util.List;

public final class ListenerList<TResult> {
    public Object lock;
    public List<OnCompleteListener<TResult>> listeners;

    public ListenerList() {
        if (PatchProxy.applyVoid(this, ListenerList.class, "1")) {
            return;
        }
        lock = new Object();
    }


    public void add(OnCompleteListener<TResult> listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, ListenerList.class, "2")) {
            return;
        }
        synchronized (lock) {
            // Created lazily; remove and notifyAll treat a null list as empty.
            if (listeners == null) {
                listeners = new LinkedList<>();
            }
            listeners.add(listener);
        }
    }

    public void remove(OnCompleteListener<TResult> listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, ListenerList.class, "4")) {
            return;
        }
        synchronized (lock) {
            if (this.listeners == null) {
                return;
            }
            // Removes the first entry equal to the argument, which for ExecutorListener means one
            // wrapping the same TaskListener.
            listeners.remove(listener);
        }
    }

    public void notifyAll(Task<TResult> task) {
        if (PatchProxy.applyVoidOneRefs(task, this, ListenerList.class, "5")) {
            return;
        }
        synchronized (lock) {
            if (listeners == null) {
                return;
            }

            // The lock is held while each onComplete runs; ExecutorListener only takes a snapshot
            // here and hands the work to its executor.
            for (OnCompleteListener<TResult> listener : this.listeners) {
                listener.onComplete(task);
            }
        }
    }
}
