/*
 * Pairs a non-null Session with a first-in-first-out LinkedList of KitContext entries; size
 * reports the count and peekHead returns the first entry without removing it.
 */
package player.session;

import java.util.LinkedList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import player.kit.KitContext;

public final class SessionQueue {
    @NotNull
    public final Session session;
    public final LinkedList<player.kit.KitContext> queue;

    public final int size() {
        return this.queue.size();
    }

    @Nullable
    public final KitContext peekHead() {
        // LinkedList.peek returns null on an empty queue, hence the Nullable result.
        return this.queue.peek();
    }

    public SessionQueue(@NotNull Session session) {
        super();

        Intrinsics.checkNotNullParameter(session, "session");
        this.session = session;
        this.queue = new LinkedList();
    }
}
