/*
 * One-shot timer task that asks its ForegroundTracker to re-evaluate foreground state, then
 * cancels itself so it does not run again.
 */
package app.codec;

import java.util.TimerTask;

public final class ForegroundCheckTask extends TimerTask {

    public final ForegroundTracker owner;

    public ForegroundCheckTask(ForegroundTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.updateState();
        cancel();
    }
}
