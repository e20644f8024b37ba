package app.im.sync;

import app.logging3.LogHelper;
import app.logging3.MethodTimer;

import io.reactivex.functions.Function;

import java.util.Collections;

/** Logs a failed fetch and turns it into an empty, final page. */
public final class FolderFetchErrorMapper implements Function<Throwable, FolderSyncResult> {
    public final MethodTimer timer;

    public FolderFetchErrorMapper(MethodTimer timer) {
        this.timer = timer;
    }

    @Override
    public FolderSyncResult apply(Throwable throwable) {
        LogHelper.error(timer.error(throwable));
        return new FolderSyncResult(Collections.emptyList(), true);
    }
}
