/*
 * Runnable that passes its captured queue to b() on the object returned by
 * com.facebook.react.modules.core.a_2.a().
 */
package ui.viewops;

import com.facebook.react.uimanager.RenderProfileQueue;

import java.util.Objects;

public final class RemoveFrameCallbackTask implements Runnable {
    public final RenderProfileQueue queue;

    @Override
    public final void run() {
        RenderProfileQueue queue = this.queue;
        // A null queue fails here with NullPointerException instead of being passed on.
        Objects.requireNonNull(queue);
        com.facebook.react.modules.core.a_2.a().b(queue);
    }

    public RemoveFrameCallbackTask(RenderProfileQueue queue) {
        this.queue = queue;
    }
}
