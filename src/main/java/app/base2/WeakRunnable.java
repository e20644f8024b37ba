/*
 * Runnable holding its target weakly, so a queued task does not keep the target alive.
 */
package app.base2;

import java.lang.ref.WeakReference;

public abstract class WeakRunnable<T> implements Runnable {
    public abstract void execute();

    public WeakReference<T> ref;


    /**
     * Returns null once the target has been collected, so execute must check what get returns.
     */
    public T get() {
        return (ref != null && ref.get() != null) ? ref.get() : null;
    }

    public WeakRunnable(T object) {
        ref = new WeakReference<>(object);
    }

    @Override
    public final void run() {
        // Any Throwable from execute is swallowed, so failures never reach the thread running the
        // task.
        try {
            execute();
        } catch (Throwable ignore) {

        }
    }

}
