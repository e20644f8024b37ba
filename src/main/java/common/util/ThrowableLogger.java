/*
 * Static entry point that passes a possibly null throwable to Log.logException, unless a
 * PatchProxy hook reports the call handled.
 */
package common.util;

import com.kwai.robust.PatchProxy;
import com.velbeno.utility.Log;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.JvmStatic;

public final class ThrowableLogger {
    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    @JvmStatic
    public static final void logThrowable(@Nullable Throwable th) {
        if (PatchProxy.applyVoidOneRefs(th, (Object) null, ThrowableLogger.class, "2")) {
            return;
        }
        Log.logException(th);
    }
}
