/*
 * Background task submitted by ClassVerifyManager that asks ClassVerifyHelper to disable class
 * verification and logs the outcome. A failure comes either from an unsuccessful result, whose
 * message is kept, or from any Throwable, whose stack trace is kept. When a failure message
 * exists, it is sent as an Event with code -1, as JSON, under "dva_disable_class_verify".
 */
package dva.oat;

import app.log.EventLogger;
import app.data.gson.GsonConfig;
import callback2.ResultProvider;
import classverify.ClassVerifyHelper;

import com.kwai.robust.PatchProxy;

import java.util.Objects;

import kotlin.ExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

import util.PluginLogger;

public final class DisableClassVerifyTask implements Runnable {
    public final  ClassVerifyManager owner;
    public DisableClassVerifyTask(ClassVerifyManager owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ClassVerifyManager owner = this.owner;
        // Stays null on success; only the two failure paths set it.
        String failedMsg = null;
        if (PatchProxy.applyVoidOneRefsWithListener(owner, null, ClassVerifyManager.class, "8")) {
			return;
		}
        Intrinsics.checkNotNullParameter(owner, "this$0");
        try {
            ResultProvider.HandleResult result = ClassVerifyHelper.INSTANCE.disableClassVerify();
            if (result.isSuccess) {
                PluginLogger.log("disable class verify success.");
            } else {
                PluginLogger.log("disable class verify failed, msg=" + result.getMsg());
                // A failed result whose message is null leaves this null, so no event is sent for
                // it.
                failedMsg = result.getMsg();
            }
        } catch (Throwable e) {
            failedMsg = ExceptionsKt.stackTraceToString(e);
            PluginLogger.logError("disable class verify failed", e);
        }

        if (failedMsg != null) {
            ClassVerifyManager.Event event = new ClassVerifyManager.Event(-1, failedMsg);
            Objects.requireNonNull(owner);
            // The hook keyed "5" can take over reporting the event.
            if (!PatchProxy.applyVoidOneRefs(event, owner, ClassVerifyManager.class, "5")) {
                try {
                    // Errors while serializing or logging are swallowed, so reporting can never
                    // make the task throw.
                    EventLogger.logEvent("dva_disable_class_verify", GsonConfig.GSON.toJson(event));
                } catch (Throwable e) {
                    // ignore
                }
            }
        }
        // Reached on every path once the hook at the start has declined the call.
        PatchProxy.onMethodExit(ClassVerifyManager.class, "8");
    }
}
