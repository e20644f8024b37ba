/*
 * Kotlin one-argument callback that passes a message string to the fragment's showError unless a
 * patch handles it, and returns Unit.
 */
package app.login3;

import kotlin.jvm.functions.Function1;

import com.kwai.llmerchant.login.MeldeRioPhoneLoginFragment;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.Unit;

public final class PhoneNumberCallback implements Function1 {

    public final MeldeRioPhoneLoginFragment fragment;

    public PhoneNumberCallback(MeldeRioPhoneLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object string) {
        MeldeRioPhoneLoginFragment fragment = this.fragment;
        // An argument that is not a String throws ClassCastException here, while null is passed on
        // to showError.
        String message = (String) string;
        // The hook is keyed on PhoneLoginCallbacks with "3", the same key onMethodExit uses. A
        // non-sentinel result is returned instead of showing the error.
        Object patchResult = PatchProxy.applyTwoRefsWithListener(fragment, message, null, MeldeRioPhoneLoginFragment.PhoneLoginCallbacks.class, "3");
        if (patchResult != PatchProxyResult.class) {
            return (Unit) patchResult;
        } else {
            fragment.showError(message);
            Unit unit = Unit.INSTANCE;
            PatchProxy.onMethodExit(MeldeRioPhoneLoginFragment.PhoneLoginCallbacks.class, "3");
            return unit;
        }
    }
}
