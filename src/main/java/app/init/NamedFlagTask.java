/*
 * Deferred call that, when run, forwards the wrapped runnable, name and flag to
 * executeOnBackground on the shared scheduler held in InitExecutor.scheduler.
 */
package app.init;

import com.kwai.framework.init.InitExecutor;

public final class NamedFlagTask implements Runnable {

    public final Runnable runnable;

    public final String name;

    public final boolean flag;

    public NamedFlagTask(Runnable runnable, String name, boolean flag) {
        this.runnable = runnable;
        this.name = name;
        this.flag = flag;
    }

    @Override
    public final void run() {
        InitExecutor.scheduler.executeOnBackground(this.runnable, this.name, this.flag);
    }
}
