/*
 * Adapts a no-argument success callback to a one-argument callback that receives a
 * SocialStatusInfo. The status info goes only to the patch hook; the wrapped callback is invoked
 * without it.
 */
package app.login3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import com.kwai.llmerchant.login.MeldeRioPhoneLoginFragment;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.login.model.SocialStatusInfo;
import kotlin.Unit;

public final class SuccessCallbackAdapter implements Function1 {

    public final Function0 successCallback;

    public SuccessCallbackAdapter(Function0 successCallback) {
        this.successCallback = successCallback;
    }

    @Override
    public final Object invoke(Object socialStatusInfo) {

        Function0 callback = successCallback;
        // An argument that is not a SocialStatusInfo throws ClassCastException, while null passes.
        SocialStatusInfo statusInfo = (SocialStatusInfo) socialStatusInfo;
        // The hook key MeldeRioPhoneLoginFragment with "28" must match the onMethodExit call below.
        Object patchResult =
                PatchProxy.applyTwoRefsWithListener(callback, statusInfo, null, MeldeRioPhoneLoginFragment.class, "28");
        if (patchResult != PatchProxyResult.class) {
            return (Unit) patchResult;
        }
        // A non-sentinel hook result has already returned above, so the callback runs only on the
        // default path, and Unit.INSTANCE is returned after it.
        callback.invoke();
        Unit unit = Unit.INSTANCE;
        PatchProxy.onMethodExit(MeldeRioPhoneLoginFragment.class, "28");

        return unit;
    }

}
