/*
 * Callback that passes one stored boolean to the onReady method of the TaskListener it is given,
 * then returns Unit.
 */
package app.feed.callback;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.task4.TaskListener;

public final class FlagConsumer implements Function1<TaskListener, Unit> {

    public final boolean flag;

    public FlagConsumer(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final Unit invoke(TaskListener taskListener) {
        // A hot patch, if installed, supplies the result instead of the code below.
        Object applyBooleanObjectWithListener = PatchProxy.applyBooleanObjectWithListener(FeedCallbacks.class, "37", null, flag, taskListener);
        if (applyBooleanObjectWithListener != PatchProxyResult.class) {
            return (Unit) applyBooleanObjectWithListener;
        }
        Intrinsics.checkNotNullParameter(taskListener, "it");
        taskListener.onReady(flag);
        Unit unit = Unit.INSTANCE;
        // Uses the same id as the hook above, and is reached only when that hook returned no patch
        // result.
        PatchProxy.onMethodExit(FeedCallbacks.class, "37");
        return unit;
    }
}
