/*
 * Exception listener that, on each reported exception, drains SwitchStreamLog's cached log items
 * through flushCrashLogs, unless PatchProxy takes over the call.
 */
package app.switchlog;

import com.kwai.framework.exceptionhandler.ExceptionHandler;
import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.Nullable;

import app.lazy2.Result2;
import kotlin.ResultKt;
import kotlin.Unit;

public final class CrashFlushHandler implements ExceptionHandler.Listener {
    public static final CrashFlushHandler INSTANCE = new CrashFlushHandler();

    @Override
    public final void onException(@Nullable Thread thread, @Nullable Throwable throwable) {
        Result2.Companion failureCompanion;
        Result2.Companion successCompanion;
        if (!PatchProxy.applyVoidTwoRefs(thread, throwable, this, CrashFlushHandler.class, "1")) {
            try {
                successCompanion = Result2.Companion;
                SwitchStreamLog.INSTANCE.flushCrashLogs();
                Result2.constructor_impl(Unit.INSTANCE);
            } catch (Throwable flushError) {
                failureCompanion = Result2.Companion;
                Result2.constructor_impl(ResultKt.createFailure(flushError));
            }
        }
    }
}
