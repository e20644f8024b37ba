package app.login3;

import com.kwai.llmerchant.login.MeldeRioPhoneLoginFragment;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.lazy2.x1_2;

/**
 * Failure callback that passes the message straight to showError, without an account panel step.
 */
public final class PhoneNumberCallback implements rn3.l {

    public final MeldeRioPhoneLoginFragment fragment;

    public PhoneNumberCallback(MeldeRioPhoneLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object string) {
        MeldeRioPhoneLoginFragment fragment = this.fragment;
        String message = (String) string;
        // The hook key PhoneLoginCallbacks with "3" must match the onMethodExit call below.
        Object patchResult = PatchProxy.applyTwoRefsWithListener(fragment, message, null, MeldeRioPhoneLoginFragment.PhoneLoginCallbacks.class, "3");
        if (patchResult != PatchProxyResult.class) {
            return (x1_2) patchResult;
        } else {
            fragment.showError(message);
            x1_2 unit = x1_2.a;
            PatchProxy.onMethodExit(MeldeRioPhoneLoginFragment.PhoneLoginCallbacks.class, "3");
            return unit;
        }
    }
}
