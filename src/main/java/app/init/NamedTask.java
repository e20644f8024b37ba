/*
 * When run, hands the wrapped runnable and its name to executeOnBackground on the shared
 * scheduler, always with the flag argument set to false.
 */
package app.init;

import com.kwai.framework.init.InitExecutor;

public final class NamedTask implements Runnable {

    public final Runnable runnable;

    public final String name;

    public NamedTask(Runnable runnable, String name) {
        this.runnable = runnable;
        this.name = name;
    }

    @Override
    public final void run() {
        TaskScheduler scheduler = InitExecutor.scheduler;
        scheduler.executeOnBackground(this.runnable, this.name, false);
    }
}
