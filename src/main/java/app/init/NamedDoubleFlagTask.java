/*
 * Deferred call that, when run, forwards the wrapped runnable, its name and both flags, in that
 * order, to executeAsync on the shared scheduler held in InitExecutor.scheduler.
 */
package app.init;

import com.kwai.framework.init.InitExecutor;

public final class NamedDoubleFlagTask implements Runnable {

    public final Runnable runnable;

    public final String name;

    public final boolean flag;

    /**
     * Fourth argument to executeAsync; keep it after flag.
     */
    public final boolean secondFlag;

    public NamedDoubleFlagTask(Runnable runnable, String name, boolean flag, boolean secondFlag) {
        this.runnable = runnable;
        this.name = name;
        this.flag = flag;
        this.secondFlag = secondFlag;
    }

    @Override
    public final void run() {
        InitExecutor.scheduler.executeAsync(this.runnable, this.name, this.flag, this.secondFlag);
    }
}
