/*
 * Kotlin no-argument callback that, unless a patch handles it, runs the fragment's login-success
 * handling and then queries the current user's login state. It returns Unit.
 */
package app.login3;

import kotlin.jvm.functions.Function0;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.llmerchant.login.MeldeRioPhoneLoginFragment;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.Unit;

public final class LogoutCallbackAdapter implements Function0 {

    public final MeldeRioPhoneLoginFragment fragment;

    public LogoutCallbackAdapter(MeldeRioPhoneLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {

        MeldeRioPhoneLoginFragment fragment = this.fragment;
        // The hook is keyed on PhoneLoginCallbacks with "2", matching the onMethodExit below. Any
        // result other than the sentinel is returned as the Unit.
        Object patchResult = PatchProxy.applyOneRefsWithListener(fragment, null, MeldeRioPhoneLoginFragment.PhoneLoginCallbacks.class, "2");
        if (patchResult != PatchProxyResult.class) {
            return (Unit) patchResult;
        } else {
            fragment.onLoginSuccess();
            QCurrentUser.me().isLogined();
            Unit unit = Unit.INSTANCE;
            PatchProxy.onMethodExit(MeldeRioPhoneLoginFragment.PhoneLoginCallbacks.class, "2");
            return unit;
        }
    }

}
