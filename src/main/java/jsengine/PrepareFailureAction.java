package jsengine;

import com.kwai.robust.PatchProxy;

import app.rx.g;

import logging.KdsLog;

/**
 * Logs a failed prepare. The Throwable itself is neither logged nor rethrown here.
 */
public final class PrepareFailureAction<T> implements g {
    public static final PrepareFailureAction INSTANCE = new PrepareFailureAction();

    @Override
    public final void accept(Object value) {
        if (PatchProxy.applyVoidOneRefs((Throwable) value, this, PrepareFailureAction.class, "1")) {
            return;
        }
        KdsLog.e("prepare library failed");
    }
}
