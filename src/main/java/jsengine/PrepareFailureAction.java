/*
 * Logs a failed engine preparation with a fixed message; the value is cast to Throwable only for
 * the patch hook and is not included in the log.
 */
package jsengine;

import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;

import logging.KdsLog;

public final class PrepareFailureAction<T> implements Consumer {
    public static final PrepareFailureAction INSTANCE = new PrepareFailureAction();

    @Override
    public final void accept(Object value) {
        if (PatchProxy.applyVoidOneRefs((Throwable) value, this, PrepareFailureAction.class, "1")) {
            return;
        }
        KdsLog.e("prepare library failed");
    }
}
