/*
 * Handler that repeatedly runs a list of Runnables on its Looper's thread, once per round, spaced
 * delayMillis apart. It starts paused; resume() starts the loop by sending message 0. Each handled
 * message runs every runnable in order and then schedules the next round. Setting paused to true
 * ends the loop at the next round, because no further message is sent.
 */
package scheduler.lifecycle;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class DelayedMessageHandler extends Handler {
    /**
     * Gap between rounds. It is read each time a round reschedules, so a change applies from the
     * next round on.
     */
    public long delayMillis;

    public final List<Runnable> messages;

    public boolean paused;

    public final void resume() {
        // Returning early while the loop is running keeps a second chain of message 0 from
        // starting, which would double the rate.
        if (!this.paused) {
            return;
        }
        this.paused = false;
        sendEmptyMessage(0);
    }

    @Override
    public void handleMessage(@NotNull Message msg) {
        // A paused round neither runs tasks nor reschedules, so the chain stops here until
        // resume() is called.
        if (this.paused) {
            return;
        }
        // Iterate through pending runnables
        for (Runnable runnable : this.messages) {
            runnable.run();
        }
        // Schedule the next round while not paused
        sendEmptyMessageDelayed(0, this.delayMillis);
    }

    public DelayedMessageHandler(@NotNull Looper looper, long delayMillis) {
        super(looper);
        this.delayMillis = delayMillis;
        this.paused = true;
        this.messages = new ArrayList<>();
    }
}
