package app.login3;

import com.kwai.llmerchant.login.MeldeRioPhoneLoginFragment;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.lazy2.x1_2;

/**
 * Adapts a message-only failure callback to a (code, message) one. The Integer code reaches only
 * the patch hook.
 */
public final class FailCallbackAdapter implements rn3.p_2 {

    public final rn3.l failCallback;

    public FailCallbackAdapter(rn3.l failCallback) {
        this.failCallback = failCallback;
    }

    @Override
    public final Object invoke(Object num, Object string) {

        rn3.l callback = failCallback;
        // These casts throw ClassCastException if a caller passes other types.
        Integer code = (Integer) num;
        String message = (String) string;

        Object patchResult = PatchProxy.applyThreeRefsWithListener(
                callback,
                code,
                message,
                null, MeldeRioPhoneLoginFragment.class, "29");
        if (patchResult != PatchProxyResult.class) {
            return (x1_2) patchResult;
        }
        callback.invoke(message);
        x1_2 unit = x1_2.a;
        PatchProxy.onMethodExit(MeldeRioPhoneLoginFragment.class, "29");

        return unit;
    }
}
