/*
 * Singleton callback that calls onCancel on the TaskListener it is given and returns Unit, so it
 * can be passed wherever a Function1 over listeners is expected.
 */
package app.feed.callback;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.task4.TaskListener;

public final class CancelAction implements Function1<TaskListener, Unit> {

    /**
     * The class has no fields, so this one shared object can serve every caller.
     */
    public static final CancelAction INSTANCE = new CancelAction();

    public CancelAction() {
    }

    @Override
    public final Unit invoke(TaskListener taskListener) {
        // A hot patch, if installed, supplies the result instead of the code below.
        Object applyOneRefsWithListener = PatchProxy.applyOneRefsWithListener(taskListener, null, FeedCallbacks.class, "38");
        if (applyOneRefsWithListener != PatchProxyResult.class) {
            return (Unit) applyOneRefsWithListener;
        }
        // A null listener throws here, before onCancel can run.
        Intrinsics.checkNotNullParameter(taskListener, "it");
        taskListener.onCancel();
        Unit unit = Unit.INSTANCE;
        PatchProxy.onMethodExit(FeedCallbacks.class, "38");
        return unit;
    }
}
