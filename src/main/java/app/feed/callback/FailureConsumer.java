/*
 * Callback that reports one stored outcome to the TaskListener it is given. If success is true it
 * calls onProgress with the stored time; otherwise it calls onFailure with the stored throwable.
 * The values are fixed at construction, so the same object can be applied to several listeners in
 * turn.
 */
package app.feed.callback;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.task4.TaskListener;

public final class FailureConsumer implements Function1<TaskListener, Unit> {

    public final boolean success;
    public final long timeMillis;
    public final Throwable throwable;

    public FailureConsumer(boolean success, long timeMillis, Throwable throwable) {
        this.success = success;
        this.timeMillis = timeMillis;
        this.throwable = throwable;
    }

    @Override
    public final Unit invoke(TaskListener taskListener) {
        // A hot patch, if installed, supplies the result instead of the code below.
        if (PatchProxy.isSupport2(FeedCallbacks.class, "39")) {
            // The isSupport2 check comes first, so this four-value patch call is skipped when no
            // patch supports this id.
            Object applyFourRefsWithListener = PatchProxy.applyFourRefsWithListener(success, timeMillis, throwable, taskListener, null, FeedCallbacks.class, "39");
            if (applyFourRefsWithListener != PatchProxyResult.class) {
                return (Unit) applyFourRefsWithListener;
            }
        }
        Throwable $throwable = this.throwable;
        // The throwable must be non-null even when success is true and it goes unused, because a
        // null one throws here.
        Intrinsics.checkNotNullParameter($throwable, "$throwable");
        Intrinsics.checkNotNullParameter(taskListener, "it");
        if (success) {
            taskListener.onProgress(timeMillis);
        } else {
            taskListener.onFailure($throwable);
        }
        Unit unit = Unit.INSTANCE;
        PatchProxy.onMethodExit(FeedCallbacks.class, "39");
        return unit;
    }
}
