/*
 * Runnable that, when run, asks its Dex2OatInitModule to trigger dex2oat tagged "background", so
 * the trigger can be queued for later execution.
 */
package app.startup.tasks;

import com.velbeno.gifshow.tti.module.Dex2OatInitModule;

public final class Dex2OatBackgroundTask implements Runnable {

    public final Dex2OatInitModule module;

    public Dex2OatBackgroundTask(Dex2OatInitModule module) {
        super();
        this.module = module;
    }

    @Override
    public final void run() {
        module.triggerDex2Oat("background");
    }
}
