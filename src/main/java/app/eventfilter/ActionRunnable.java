/*
 * Wraps a no-argument function as a Runnable so it can be posted to an Android Handler; run calls
 * the function unless the patch proxy takes the call.
 */
package app.eventfilter;

import com.kwai.robust.PatchProxy;

import kotlin.jvm.functions.Function0;

public final class ActionRunnable implements Runnable {
    public final Function0 actionFunc;

    @Override
    public final void run() {
        if (PatchProxy.applyVoid(this, ActionRunnable.class, "1")) {
            return;
        }
        actionFunc.invoke();
    }

    public ActionRunnable(Function0 actionFunc) {
        this.actionFunc = actionFunc;
    }
}
