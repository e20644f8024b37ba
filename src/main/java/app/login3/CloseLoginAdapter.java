package app.login3;

import com.kwai.llmerchant.login.MeldeRioPhoneLoginFragment;
import com.kwai.llmerchant.login.LoginResultConsumer;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.panel.AccountPanel;
import app.lazy2.x1_2;

public final class CloseLoginAdapter implements rn3.a_2 {

    public final MeldeRioPhoneLoginFragment fragment;

    public CloseLoginAdapter(MeldeRioPhoneLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {

        MeldeRioPhoneLoginFragment fragment = this.fragment;
        // The hook key LoginResultConsumer.Callbacks with "2" must match the onMethodExit call
        // below.
        Object patchResult =
                PatchProxy.applyOneRefsWithListener(fragment, null, LoginResultConsumer.Callbacks.class, "2");
        if (patchResult != PatchProxyResult.class) {
            return (x1_2) patchResult;
        } else {
            // The account panel is optional. When it is null, only the fragment is told of the
            // success.
            AccountPanel accountPanel = fragment.getAccountPanel();
            if (accountPanel != null) {
                accountPanel.notifySuccess();
            }

            fragment.onLoginSuccess();
            x1_2 unit = x1_2.a;
            PatchProxy.onMethodExit(LoginResultConsumer.Callbacks.class, "2");

            return unit;
        }
    }

}
