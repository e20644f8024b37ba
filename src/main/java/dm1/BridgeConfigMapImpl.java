package dm1;

import io.reactivex.disposables.Disposable;

/**
 * The sensor manager's ticker: the periodic subscription that hands the latest sensor values to
 * the listeners, and whether it is paused.
 */
public class BridgeConfigMapImpl {
    public final Runnable task;
    public Disposable disposable;
    public boolean paused;

    public BridgeConfigMapImpl(Runnable task) {
        this.task = task;
    }
}
