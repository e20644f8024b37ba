/*
 * Logs a successful engine preparation with a fixed message; the emitted Boolean is cast only for
 * the patch hook, and its value does not change the message.
 */
package jsengine;

import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;

import logging.KdsLog;

public final class PrepareSuccessAction<T> implements Consumer {
    public static final PrepareSuccessAction INSTANCE = new PrepareSuccessAction();

    @Override
    public final void accept(Object value) {
        if (PatchProxy.applyVoidOneRefs((Boolean) value, this, PrepareSuccessAction.class, "1")) {
            return;
        }
        KdsLog.e("prepare library success");
    }
}
