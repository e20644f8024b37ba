/*
 * Logs a PatchTaskRecord under a key. logWithKey first turns the record's exceptions into string
 * fields and sets upType from patchFlag, then hands a BraveNixValueTask for the record and key to
 * KxbLogger.logScheduler. logInterfaceResult is a shortcut that uses the fixed key
 * "kxb_v2_interface_result".
 */
package app.kxb.update;

import com.kwai.robust.PatchProxy;

import java.util.Objects;

import app.kxb2.PatchTaskRecord;

import app.bravenix.BraveNixValueTask;
import app.bravenix.KxbLogger;

import org.jetbrains.annotations.NotNull;

import app.common.util.NullChecks;

public final class InterfaceLoggerKt {
    public static final void logWithKey(PatchTaskRecord $this$logWithKey, String key) {
        if (PatchProxy.applyVoidTwoRefs($this$logWithKey, key, null, InterfaceLoggerKt.class, "2")) {
            return;
        }
        // If PatchProxy reports this step as handled, the string fields are left as they are, but
        // logging below still runs.
        if (!PatchProxy.applyVoidOneRefs($this$logWithKey, null, InterfaceLoggerKt.class, "1")) {
            Throwable that$iv = $this$logWithKey.exception;
            String it = null;
            if (that$iv != null) {
                it = that$iv.toString();
            }
            // errorsString is overwritten with null when there is no exception, whereas the patch
            // and full strings change only when their exception is non-null.
            $this$logWithKey.errorsString = it;
            if ($this$logWithKey.getPatchException() != null) {
                $this$logWithKey.patchErrorString = String.valueOf($this$logWithKey.getPatchException());
            }
            if ($this$logWithKey.getFullException() != null) {
                $this$logWithKey.fullErrorString = String.valueOf($this$logWithKey.getFullException());
            }
            // Example: patchFlag true gives "preload", and false gives "onDemand".
            $this$logWithKey.upType = $this$logWithKey.patchFlag ? "preload" : "onDemand";

        }
        KxbLogger logger = KxbLogger.INSTANCE;
        Objects.requireNonNull(logger);
        if (!PatchProxy.applyVoidObjectObjectBoolean(KxbLogger.class, "1", logger, key, $this$logWithKey, true)) {
            // A null key or record fails here, before any task is scheduled.
            NullChecks.checkParam(key, "key");
            NullChecks.checkParam($this$logWithKey, "params");
            KxbLogger.logScheduler.scheduleDirect(new BraveNixValueTask($this$logWithKey, key, true));
        }
    }

    public static final void logInterfaceResult(@NotNull PatchTaskRecord $this$logInterfaceResult) {
        if (PatchProxy.applyVoidOneRefs($this$logInterfaceResult, null, InterfaceLoggerKt.class, "3")) {
            return;
        }
        NullChecks.checkParam($this$logInterfaceResult, "$this$logInterfaceResult");
        logWithKey($this$logInterfaceResult, "kxb_v2_interface_result");
    }
}
