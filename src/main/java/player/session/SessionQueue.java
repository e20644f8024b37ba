package player.session;

import java.util.LinkedList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.common.util.l0_2;
import player.kit.KitContext;

/**
 * Holds a session and its KitContext queue, which starts empty.
 */
public final class SessionQueue {
    @NotNull
    public final Session session;
    public final LinkedList<player.kit.KitContext> queue;

    public final int size() {
        return this.queue.size();
    }

    /**
     * Reads the head without removing it; returns null when the queue is empty.
     */
    @Nullable
    public final KitContext peekHead() {
        return this.queue.peek();
    }

    public SessionQueue(@NotNull Session session) {
        super();

        l0_2.p(session, "session");
        this.session = session;
        this.queue = new LinkedList();
    }
}
