/*
 * Each run hands the wrapped runnable, unchanged, to postMain on the shared InitExecutor
 * scheduler.
 */
package app.init;

import com.kwai.framework.init.InitExecutor;

public final class DirectTask implements Runnable {

    public final Runnable runnable;

    public DirectTask(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        InitExecutor.scheduler.postMain(this.runnable);
    }
}
