package app.login3;

import com.kwai.llmerchant.login.MeldeRioPhoneLoginFragment;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.model.SocialStatusInfo;
import app.lazy2.x1_2;

/**
 * Adapts a no-argument success callback to a one-argument one. The SocialStatusInfo reaches only
 * the patch hook, never the callback.
 */
public final class SuccessCallbackAdapter implements rn3.l {

    public final rn3.a_2 successCallback;

    public SuccessCallbackAdapter(rn3.a_2 successCallback) {
        this.successCallback = successCallback;
    }

    @Override
    public final Object invoke(Object socialStatusInfo) {

        rn3.a_2 callback = successCallback;
        SocialStatusInfo statusInfo = (SocialStatusInfo) socialStatusInfo;
        // The hook key MeldeRioPhoneLoginFragment with "28" must match the onMethodExit call below.
        Object patchResult =
                PatchProxy.applyTwoRefsWithListener(callback, statusInfo, null, MeldeRioPhoneLoginFragment.class, "28");
        if (patchResult != PatchProxyResult.class) {
            return (x1_2) patchResult;
        }
        callback.invoke();
        x1_2 unit = x1_2.a;
        PatchProxy.onMethodExit(MeldeRioPhoneLoginFragment.class, "28");

        return unit;
    }

}
