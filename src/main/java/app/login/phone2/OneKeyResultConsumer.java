/*
 * Handles the boolean result of a one-key login readiness check. It dismisses the loading dialog
 * first, then launches one-key phone login on true or shows an error toast on false.
 */
package app.login.phone2;

import io.reactivex.functions.Consumer;

import com.velbeno.gifshow.fragment.ProgressFragment;

import toast.ToastUtils;

public final class OneKeyResultConsumer implements Consumer {
    public final LoginOptionsPresenter owner;
    public final ProgressFragment loadingDialog;

    @Override
    public final void accept(Object obj) {
        Boolean success = (Boolean) obj;
        this.loadingDialog.dismiss();
        if (success) {
            this.owner.launchPhoneOneKeyLogin();
        } else {
            ToastUtils.show(2131821824, 2131758642);
        }
    }

    public OneKeyResultConsumer(LoginOptionsPresenter loginOptionsPresenter, ProgressFragment progressFragment) {
        this.owner = loginOptionsPresenter;
        this.loadingDialog = progressFragment;
    }
}
