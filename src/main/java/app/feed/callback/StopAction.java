/*
 * Singleton callback that calls onFinish on the TaskListener it is given and returns Unit, for use
 * wherever a Function1 over listeners is taken.
 */
package app.feed.callback;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.task4.TaskListener;

public final class StopAction implements Function1<TaskListener, Unit> {

    /**
     * The class has no state, so one instance serves all callers.
     */
    public static final StopAction INSTANCE = new StopAction();

    public StopAction() {
    }

    @Override
    public final Unit invoke(TaskListener taskListener) {
        // A hot patch, if installed, supplies the result instead of the code below.
        Object applyOneRefsWithListener = PatchProxy.applyOneRefsWithListener(taskListener, null, FeedCallbacks.class, "36");
        if (applyOneRefsWithListener != PatchProxyResult.class) {
            return (Unit) applyOneRefsWithListener;
        }
        // Control reaches this line only when no patch result was returned, and a null listener
        // throws here.
        Intrinsics.checkNotNullParameter(taskListener, "it");
        taskListener.onFinish();
        Unit unit = Unit.INSTANCE;
        PatchProxy.onMethodExit(FeedCallbacks.class, "36");
        return unit;
    }
}
