/*
 * Rx consumer run when turning off SMS verification succeeds. It reports auth-code input 7 and
 * logs event 37. It then sets the protect status to -1, unchecks the switch, and finally shows a
 * toast whose text comes from a string resource.
 */
package app.accountsecurity;

import app.base2.DimensionUtils;
import app.log.EventLogger;
import app.loginlog.LoginEventReporter;
import app.rx.Consumer2;
import toast.ToastUtils;
import app.usage.ToastFactory;

import com.kwai.framework.accountsecurity.AccountSecurityHelper;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.login.userlogin.presenter.accountsecurity.AccountSecurityPresenter;

public final class DisableVerifyConsumer implements Consumer2 {
    public final AccountSecurityPresenter accountSecurityPresenter;

    @Override
    public final void accept(Object obj) {
        AccountSecurityPresenter accountSecurityPresenter = this.accountSecurityPresenter;
        LoginEventReporter.reportSmsAuthCodeInput(7);
        EventLogger.logEvent(37, 7, 12);
        // -1 pairs with the unchecked switch here, just as 1 pairs with a checked switch in the
        // other consumers of this package.
        AccountSecurityHelper.setProtectStatus(-1);
        accountSecurityPresenter.setSwitchChecked(false);
        ToastFactory toastFactory = ToastFactory.INSTANCE;
        // Each step may be replaced by a hotfix patch
        Object patchResult = PatchProxy.applyInt(ToastFactory.class, "1", toastFactory, 2131756529);
        // The text is resolved and styled only when no patch took the whole ToastFactory call or
        // its text step. A patched step ends the method with nothing shown here.
        if (patchResult == PatchProxyResult.class) {
            String string = DimensionUtils.getString(2131756529);
            Object textPatchResult = PatchProxy.applyOneRefs(string, toastFactory, ToastFactory.class, "2");
            if (textPatchResult == PatchProxyResult.class) {
                ToastUtils.applyStyle(2131821824, string);
            }
        }
    }

    public DisableVerifyConsumer(AccountSecurityPresenter accountSecurityPresenter) {
        this.accountSecurityPresenter = accountSecurityPresenter;
    }
}
