/*
 * Receives BlockEvent objects and, only when the event says blocked, schedules a BlockTask on the
 * ASYNC scheduler so the stored follow row is removed off the caller's thread; unblock events are
 * dropped.
 */
package app.follow;

import scheduler.AppSchedulers;

import app.relation.event.BlockEvent;

import com.kwai.robust.PatchProxy;

import app.rx.Consumer2;

public final class BlockEventConsumer<T> implements Consumer2 {
    public static final BlockEventConsumer INSTANCE = new BlockEventConsumer();

    @Override
    public void accept(Object object) {
        BlockEvent event = (BlockEvent) object;
        if (PatchProxy.applyVoidOneRefs(event, this, BlockEventConsumer.class, "1")) {
            return;
        }

        boolean blockStatus = event.blocked;
        if (!blockStatus) {
            return;
        }
        AppSchedulers.ASYNC.scheduleDirect(new BlockTask(event));
    }
}
