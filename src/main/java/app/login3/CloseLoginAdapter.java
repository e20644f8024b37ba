/*
 * Kotlin no-argument callback that, unless a patch handles it, first tells the fragment's account
 * panel of success and then runs the fragment's own login-success handling. It returns Unit as
 * Function0 requires.
 */
package app.login3;

import kotlin.jvm.functions.Function0;

import com.kwai.llmerchant.login.MeldeRioPhoneLoginFragment;
import com.kwai.llmerchant.login.MeldeRioLoginCallback.LoginResultConsumer;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import up1.AccountPanelView;
import kotlin.Unit;

public final class CloseLoginAdapter implements Function0 {

    public final MeldeRioPhoneLoginFragment fragment;

    public CloseLoginAdapter(MeldeRioPhoneLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {

        MeldeRioPhoneLoginFragment fragment = this.fragment;
        // The hook is keyed on LoginResultConsumer.Callbacks with "2", the same key onMethodExit
        // uses below. Any result other than the PatchProxyResult sentinel is returned directly as
        // the Unit.
        Object patchResult =
                PatchProxy.applyOneRefsWithListener(fragment, null, LoginResultConsumer.Callbacks.class, "2");
        if (patchResult != PatchProxyResult.class) {
            return (Unit) patchResult;
        } else {
            // When the panel is missing, the notification is skipped, but onLoginSuccess still
            // runs.
            AccountPanelView accountPanel = fragment.getAccountPanel();
            if (accountPanel != null) {
                accountPanel.notifySuccess();
            }

            fragment.onLoginSuccess();
            Unit unit = Unit.INSTANCE;
            PatchProxy.onMethodExit(LoginResultConsumer.Callbacks.class, "2");

            return unit;
        }
    }

}
