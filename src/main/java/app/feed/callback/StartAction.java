/*
 * Singleton callback that calls onStart on the TaskListener it is given and returns Unit.
 * StopAction and CancelAction call onFinish and onCancel in the same way.
 */
package app.feed.callback;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.task4.TaskListener;

public final class StartAction implements Function1<TaskListener, Unit> {

    /**
     * The class keeps no state, so one shared instance is enough.
     */
    public static final StartAction INSTANCE = new StartAction();

    public StartAction() {
    }

    @Override
    public final Unit invoke(TaskListener taskListener) {
        // A hot patch, if installed, supplies the result instead of the code below.
        Object applyOneRefsWithListener = PatchProxy.applyOneRefsWithListener(taskListener, null, FeedCallbacks.class, "35");
        if (applyOneRefsWithListener != PatchProxyResult.class) {
            return (Unit) applyOneRefsWithListener;
        }
        Intrinsics.checkNotNullParameter(taskListener, "it");
        taskListener.onStart();
        Unit unit = Unit.INSTANCE;
        // Marks exit under the same id as the hook. It runs after onStart returns and is skipped
        // if onStart throws.
        PatchProxy.onMethodExit(FeedCallbacks.class, "35");
        return unit;
    }
}
