/*
 * Logs each sub-business name it receives through the timer and then runs a group and session sync
 * for it; errors are logged through the timer, and subscribe and completion do nothing.
 */
package app.configsync;

import app.logging3.LogHelper;
import app.logging3.MethodTimer;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class GroupSyncObserver implements Observer<String> {
    public final MethodTimer timer;

    public GroupSyncObserver(MethodTimer methodTimer) {
        this.timer = methodTimer;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(String subBiz) {
        LogHelper.debug(this.timer.step(" beforeSyncGroupAndSessionInfo: ") + " subBiz: " + subBiz);
        SyncHelper.syncGroupAndSession(subBiz);
    }

    @Override
    public void onError(Throwable th) {
        // Under the Observer contract no further names arrive after an error, so later syncs do
        // not run.
        LogHelper.error(this.timer.error(th));
    }

    @Override
    public void onComplete() {
    }
}
