package common.util;

import com.kwai.robust.PatchProxy;
import com.velbeno.utility.Log;

import org.jetbrains.annotations.Nullable;

import qn3.l;

public final class ThrowableLogger {
    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    @l
    public static final void logThrowable(@Nullable Throwable th) {
        // Passes th, including null, straight to Log.logException unless PatchProxy handles the
        // call.
        if (PatchProxy.applyVoidOneRefs(th, (Object) null, ThrowableLogger.class, "2")) {
            return;
        }
        Log.logException(th);
    }
}
