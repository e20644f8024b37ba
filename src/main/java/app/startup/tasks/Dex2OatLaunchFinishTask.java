/*
 * Runnable that, when run, asks its Dex2OatInitModule to trigger dex2oat tagged "LaunchFinish", so
 * the call can be deferred until it is posted.
 */
package app.startup.tasks;

import com.velbeno.gifshow.tti.module.Dex2OatInitModule;

public final class Dex2OatLaunchFinishTask implements Runnable {

    public final Dex2OatInitModule module;

    public Dex2OatLaunchFinishTask(Dex2OatInitModule module) {
        super();
        this.module = module;
    }

    @Override
    public final void run() {
        module.triggerDex2Oat("LaunchFinish");
    }
}
