/*
 * Runnable that fetches the group snapshot for bizId, observes it on ImSchedulers.DEFAULT and
 * passes items to SnapshotConsumer. Errors go to SessionErrorHandler and the group context's error
 * consumer. On completion, MarkReadTask reports success.
 */
package app.configsync;

import app.im.time.ImClock;
import app.im.util.ImSchedulers;

import group.rpc.GroupBiz;
import group.rpc.GroupContext;

public final class SubscribeTask implements Runnable {
    public final String bizId;

    @Override
    public final void run() {
        // The start time is taken before the request, so MarkReadTask reports from when the fetch
        // began.
        long startTime = ImClock.now();
        GroupBiz.getInstance(bizId).fetchGroupSnapshot(false).observeOn(ImSchedulers.DEFAULT).
                doOnError(new SessionErrorHandler(bizId)).doOnComplete(new MarkReadTask(bizId, startTime)).
                subscribe(SnapshotConsumer.INSTANCE, GroupContext.getInstance(null).errorConsumer(null));

        ImClock.now();
    }

    public SubscribeTask(String bizId) {

        this.bizId = bizId;
    }

}
