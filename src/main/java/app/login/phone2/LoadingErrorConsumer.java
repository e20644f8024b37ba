/*
 * Error consumer for a loading stream. Whatever the Throwable is, it dismisses the given progress
 * dialog and then shows a toast built from two string resource ids.
 */
package app.login.phone2;

import io.reactivex.functions.Consumer;

import com.velbeno.gifshow.fragment.ProgressFragment;

import toast.ToastUtils;

public final class LoadingErrorConsumer implements Consumer {
    public final ProgressFragment loadingDialog;

    @Override
    public final void accept(Object obj) {
        ProgressFragment progressFragment = this.loadingDialog;
        Throwable th = (Throwable) obj;
        progressFragment.dismiss();
        ToastUtils.show(2131821824, 2131758642);
    }

    public LoadingErrorConsumer(ProgressFragment progressFragment) {
        this.loadingDialog = progressFragment;
    }
}
