/*
 * Callback run with the outcome of logging out the current account before a debug login: true
 * continues with loginWithAccount using the stored request code, account and progress dialog,
 * while false closes the dialog and shows a failure toast.
 */
package login.ui2;

import com.velbeno.gifshow.fragment.ProgressFragment;
import com.velbeno.login.debuglogin.DebugLoginPresenter;
import io.reactivex.functions.Consumer;
import events.HidePushEvent;
import toast.ToastUtils;

import java.util.Objects;

public final  class DebugLoginConsumer implements Consumer {
    public final  DebugAccount account;
    public final  ProgressFragment progressFragment;
    public final  DebugLoginPresenter presenter;
    public final  int requestCode;

    public  DebugLoginConsumer(DebugLoginPresenter debugAccountPresenter, int requestCode, DebugAccount debugAccount, ProgressFragment progressFragment) {
        this.presenter = debugAccountPresenter;
        this.requestCode = requestCode;
        this.account = debugAccount;
        this.progressFragment = progressFragment;
    }

    @Override
    public final void accept(Object obj) {
        DebugLoginPresenter debugAccountPresenter = this.presenter;
        int i = this.requestCode;
        DebugAccount debugAccount = this.account;
        ProgressFragment progressFragment2 = this.progressFragment;
        // The emitted value must be a Boolean; unboxing it in the if throws when it is null.
        Boolean bool = (Boolean) obj;
        // Fails fast with NullPointerException before either branch if no presenter was supplied.
        Objects.requireNonNull(debugAccountPresenter);
        if (bool) {
            log.LogManager.getInstance().log("DebugAccountPresenter", "logout of the current account done");
            debugAccountPresenter.loginWithAccount(i, debugAccount, progressFragment2);
            return;
        }
        // The dialog is dismissed only on this path; on success it is handed on to
        // loginWithAccount, which takes it over.
        progressFragment2.dismiss();
        ToastUtils.showText(2131821822, "当前已登录账号退登失败，请重试！");
    }
}
