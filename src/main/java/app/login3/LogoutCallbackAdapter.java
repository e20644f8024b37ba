package app.login3;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.llmerchant.login.MeldeRioPhoneLoginFragment;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.lazy2.x1_2;

public final class LogoutCallbackAdapter implements rn3.a_2 {

    public final MeldeRioPhoneLoginFragment fragment;

    public LogoutCallbackAdapter(MeldeRioPhoneLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {

        MeldeRioPhoneLoginFragment fragment = this.fragment;
        // The hook key PhoneLoginCallbacks with "2" must match the onMethodExit call below.
        Object patchResult = PatchProxy.applyOneRefsWithListener(fragment, null, MeldeRioPhoneLoginFragment.PhoneLoginCallbacks.class, "2");
        if (patchResult != PatchProxyResult.class) {
            return (x1_2) patchResult;
        } else {
            // Only the fragment is told of the success. No account panel is notified here, unlike
            // CloseLoginAdapter.
            fragment.onLoginSuccess();
            QCurrentUser.me().isLogined();
            x1_2 unit = x1_2.a;
            PatchProxy.onMethodExit(MeldeRioPhoneLoginFragment.PhoneLoginCallbacks.class, "2");
            return unit;
        }
    }

}
