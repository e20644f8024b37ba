/*
 * Task that sets queue.g to false and wakes every thread waiting on it.
 */
package ui.viewops;

import com.facebook.react.uimanager.RenderProfileQueue;

public final class NotifyWaitingTask implements RenderProfileQueue.a_2 {
    public final RenderProfileQueue queue;

    @Override
    public final void run() {
        RenderProfileQueue queue = this.queue;

        // Set before notifying so woken threads see false; notifyAll needs the monitor held, hence
        // the synchronized block.
        queue.g.set(false);
        synchronized (queue.g) {
            queue.g.notifyAll();
        }
    }

    public NotifyWaitingTask(RenderProfileQueue queue) {
        this.queue = queue;
    }
}
