/*
 * Deferred call that, when run, passes the wrapped runnable with its name and flag to
 * executeOnMain on the shared scheduler; all three values are fixed at construction.
 */
package app.init;

import com.kwai.framework.init.InitExecutor;

public final class NamedAltFlagTask implements Runnable {

    public final Runnable runnable;

    public final String name;

    public final boolean flag;

    public NamedAltFlagTask(Runnable runnable, String name, boolean flag) {
        this.runnable = runnable;
        this.name = name;
        this.flag = flag;
    }

    @Override
    public final void run() {
        InitExecutor.scheduler.executeOnMain(this.runnable, this.name, this.flag);
    }
}
