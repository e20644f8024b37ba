/*
 * Receives errors from the incremental follower sync and only logs them with their message. The
 * stored marker stays unchanged, so the next sync asks from the same point.
 */
package app.follow;

import app.relation.FollowFeature;

import com.kwai.robust.PatchProxy;

import app.rx.Consumer2;

public final class SyncErrorHandler<T> implements Consumer2 {

    public static final SyncErrorHandler INSTANCE = new SyncErrorHandler();

    @Override
    public void accept(Object object) {
        Throwable it = (Throwable) object;
        if (!PatchProxy.applyVoidOneRefs(it, this, SyncErrorHandler.class, "1")) {
            FollowFeature.getInstance().logError("KSFollowUsersStorage", "syncDataIncrement error" + it.getMessage());
        }
    }
}
