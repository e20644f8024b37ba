/*
 * Keeps the last published value and two callback lists, and on each publish runs every callback
 * whose match list contains the new value. One-shot entries are removed once they fire, while
 * entries in the other list stay registered. All of this happens under one lock object created in
 * the constructor.
 */
package app.timing;

import com.kwai.robust.PatchProxy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


public final class CallbackRegistry<T> {

    public Object lock;

    public T value;

    public List<MatchCallback<T>> callbacks;

    public List<MatchCallback<T>> oneShotCallbacks;


    public final void publish(T value) {
        if (PatchProxy.applyVoidOneRefs(value, this, CallbackRegistry.class, "4")) {
            return;
        }
        synchronized (this.lock) {
            this.value = value;
            ArrayList<Runnable> toRun = new ArrayList<>();
            Iterator<MatchCallback<T>> iterator = this.oneShotCallbacks.iterator();
            while (iterator.hasNext()) {
                MatchCallback<T> callback = iterator.next();
                // Matching uses List.contains, so T's equals decides whether a published value
                // selects this callback.
                if (callback.getMatches().contains(value)) {
                    iterator.remove();
                    toRun.add(callback.getCallback());
                }
            }
            for (MatchCallback<T> callback : this.callbacks) {
                if (callback.getMatches().contains(value)) {
                    toRun.add(callback.getCallback());
                }
            }
            // Callbacks run while the lock is still held, one-shots first, and a throwing callback
            // is swallowed so the later ones still run.
            for (Runnable run : toRun) {
                try {
                    run.run();
                } catch (Throwable ignored) {
                }
            }
        }
    }

    public CallbackRegistry() {
        if (PatchProxy.applyVoid(this, CallbackRegistry.class, "6")) {
            return;
        }
        this.lock = new Object();
        this.oneShotCallbacks = new ArrayList<>();
        this.callbacks = new ArrayList<>();
    }
}
