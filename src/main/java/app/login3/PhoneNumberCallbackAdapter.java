/*
 * Kotlin one-argument callback for a failed login: it notifies the fragment's account panel of
 * failure, when there is one, and then shows the message through showError. It returns Unit.
 */
package app.login3;

import kotlin.jvm.functions.Function1;

import com.kwai.llmerchant.login.MeldeRioPhoneLoginFragment;
import com.kwai.llmerchant.login.MeldeRioLoginCallback.LoginResultConsumer;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import up1.AccountPanelView;
import kotlin.Unit;

public final class PhoneNumberCallbackAdapter implements Function1 {

    public final MeldeRioPhoneLoginFragment fragment;

    public PhoneNumberCallbackAdapter(MeldeRioPhoneLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object string) {

        MeldeRioPhoneLoginFragment fragment = this.fragment;
        String message = (String) string;

        // The hook is keyed on LoginResultConsumer.Callbacks with "3", matching onMethodExit
        // below. A non-sentinel result is returned and skips both steps.
        Object patchResult = PatchProxy.applyTwoRefsWithListener(fragment, message, null, LoginResultConsumer.Callbacks.class, "3");
        if (patchResult != PatchProxyResult.class) {
            return (Unit) patchResult;
        }
        // Without a panel, only the error message is shown.
        AccountPanelView accountPanel = fragment.getAccountPanel();
        if (accountPanel != null) {
            accountPanel.notifyFailure();
        }

        fragment.showError(message);
        Unit unit = Unit.INSTANCE;
        PatchProxy.onMethodExit(LoginResultConsumer.Callbacks.class, "3");

        return unit;
    }

}
