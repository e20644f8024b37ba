/*
 * Callable that runs the handler's resetOnSync when invoked and returns Unit, so
 * Observable.fromCallable can wrap it. Nothing runs until the callable is called.
 */
package yoda.offline;

import com.kwai.robust.PatchProxy;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class OfflineRefreshTask<V> implements Callable {
    public final OfflinePackageHandler handler;

    public OfflineRefreshTask(OfflinePackageHandler offlinePackageHandler) {
        this.handler = offlinePackageHandler;
    }

    @Override
    public Object call() {
        if (!PatchProxy.applyVoid(this, OfflineRefreshTask.class, "1")) {
            this.handler.resetOnSync();
        }
        return Unit.INSTANCE;
    }
}
