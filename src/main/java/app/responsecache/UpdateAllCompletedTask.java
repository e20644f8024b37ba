/*
 * Completion action for an update-all run. It clears ResponseCacheHelper.pendingSubject, then logs
 * the subject held in the shared reference.
 */
package app.responsecache;

import com.kwai.robust.PatchProxy;

import app.kxb.Logger;
import app.kxb.LoggerService;
import kotlin.jvm.internal.Ref;
import app.rx.Action2;
import io.reactivex.subjects.SingleSubject;

public final class UpdateAllCompletedTask implements Action2 {
    public final Ref.ObjectRef callbackRef;

    public UpdateAllCompletedTask(Ref.ObjectRef callbackRef) {
        this.callbackRef = callbackRef;
    }

    @Override
    public final void run() {
        if (PatchProxy.applyVoid(this, UpdateAllCompletedTask.class, "1")) {
            return;
        }
        // Cleared unconditionally, whatever subject pendingSubject holds at that moment.
        ResponseCacheHelper.pendingSubject = null;
        Logger.DefaultImpls.error$default(LoggerService.getLogger(), "update all completed: " + ((SingleSubject) this.callbackRef.element), null, 2, null);
    }
}
