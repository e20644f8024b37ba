/*
 * Adapts a one-argument failure callback to a two-argument callback that receives a code and a
 * message. The Integer code goes only to the patch hook; the wrapped callback gets just the
 * message.
 */
package app.login3;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import com.kwai.llmerchant.login.MeldeRioPhoneLoginFragment;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.Unit;

public final class FailCallbackAdapter implements Function2 {

    public final Function1 failCallback;

    public FailCallbackAdapter(Function1 failCallback) {
        this.failCallback = failCallback;
    }

    @Override
    public final Object invoke(Object num, Object string) {

        Function1 callback = failCallback;
        // Arguments that are not Integer and String throw ClassCastException here, while null
        // passes through both casts.
        Integer code = (Integer) num;
        String message = (String) string;

        // The hook key (MeldeRioPhoneLoginFragment, "29") matches the onMethodExit call below. A
        // non-sentinel result is returned in place of running the callback.
        Object patchResult = PatchProxy.applyThreeRefsWithListener(
                callback,
                code,
                message,
                null, MeldeRioPhoneLoginFragment.class, "29");
        if (patchResult != PatchProxyResult.class) {
            return (Unit) patchResult;
        }
        callback.invoke(message);
        Unit unit = Unit.INSTANCE;
        PatchProxy.onMethodExit(MeldeRioPhoneLoginFragment.class, "29");

        return unit;
    }
}
