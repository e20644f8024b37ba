/*
 * Runnable that calls registerSwitchListener on its owner, so registration can be handed to an
 * executor or scheduler; the hook keyed "6" can replace the call.
 */
package dva.oat;

import com.kwai.robust.PatchProxy;

import kotlin.jvm.internal.Intrinsics;

public final class DisableVerifyTask implements Runnable {
    public final  ClassVerifyManager owner;
    public DisableVerifyTask(ClassVerifyManager owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ClassVerifyManager owner = this.owner;
        if (PatchProxy.applyVoidOneRefsWithListener(owner, null, ClassVerifyManager.class, "6")) {
			return;
		}
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.registerSwitchListener();
        PatchProxy.onMethodExit(ClassVerifyManager.class, "6");
    }
}
