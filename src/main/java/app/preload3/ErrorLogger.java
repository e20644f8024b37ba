/*
 * Shared error consumer for the preload download pipeline. It logs the throwable through Logger2
 * unless PatchProxy handles the call.
 */
package app.preload3;

import io.reactivex.functions.Consumer;

import com.kwai.robust.PatchProxy;

import yodautil.Logger2;

public final class ErrorLogger<T> implements Consumer {
    public static final ErrorLogger instance = new ErrorLogger<>();

    @Override
    public void accept(Object o) {
        Throwable th = (Throwable) o;
        if (!PatchProxy.applyVoidOneRefs(th, this, ErrorLogger.class, "1")) {
            Logger2.logThrowable(th);
        }
    }
}
