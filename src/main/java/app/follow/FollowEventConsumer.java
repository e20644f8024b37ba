/*
 * Receives FollowUpdateEvent objects and, unless the event's skipSync flag is set, schedules a
 * FollowChangeTask on the ASYNC scheduler, which inserts or deletes the followed user's row off
 * the caller's thread.
 */
package app.follow;

import scheduler.AppSchedulers;

import app.relation.event.FollowUpdateEvent;

import com.kwai.robust.PatchProxy;

import app.rx.Consumer2;

public final class FollowEventConsumer<T> implements Consumer2 {

    public static final FollowEventConsumer INSTANCE = new FollowEventConsumer();

    @Override
    public void accept(Object object) {
        FollowUpdateEvent event = (FollowUpdateEvent) object;
        if (PatchProxy.applyVoidOneRefs(event, this, FollowEventConsumer.class, "1")) {
            return;
        }
        if (event.skipSync) {
            return;
        }
        AppSchedulers.ASYNC.scheduleDirect(new FollowChangeTask(event));
    }
}
