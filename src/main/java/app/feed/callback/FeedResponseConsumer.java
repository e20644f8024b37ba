/*
 * Callback that hands one stored response object to the onSuccess method of the TaskListener it is
 * given, then returns Unit. The response is typed Object, so any kind of response passes through
 * unchanged.
 */
package app.feed.callback;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.task4.TaskListener;

public final class FeedResponseConsumer implements Function1<TaskListener, Unit> {

    public final Object feedResponse;

    public FeedResponseConsumer(Object feedResponse) {
        this.feedResponse = feedResponse;
    }

    @Override
    public final Unit invoke(TaskListener taskListener) {
        // A hot patch, if installed, supplies the result instead of the code below.
        Object applyTwoRefsWithListener = PatchProxy.applyTwoRefsWithListener(feedResponse, taskListener, null, FeedCallbacks.class, "40");
        // PatchProxyResult.class marks that there is no patch result. Any other value, including
        // null, is returned as the Unit.
        if (applyTwoRefsWithListener != PatchProxyResult.class) {
            return (Unit) applyTwoRefsWithListener;
        }
        Object $feedResponse = this.feedResponse;
        // A null response throws here, before onSuccess runs.
        Intrinsics.checkNotNullParameter($feedResponse, "$feedResponse");
        Intrinsics.checkNotNullParameter(taskListener, "it");
        taskListener.onSuccess($feedResponse);
        Unit unit = Unit.INSTANCE;
        PatchProxy.onMethodExit(FeedCallbacks.class, "40");
        return unit;
    }
}
