/*
 * Retry click handler for a refresh page-state helper. Without a network connection it only shows
 * a toast; otherwise it calls the helper's retryHandler directly.
 */
package app.fragment.ui;

import android.view.View;

import com.velbeno.gifshow.fragment.RefreshPageStateHelper;

import toast.ToastUtils;
import util.NetworkUtils2;

import appcontext.AppContextHolder;

public final class DialogRetryClickListener implements View.OnClickListener {
    public final RefreshPageStateHelper fragment;

    public DialogRetryClickListener(RefreshPageStateHelper fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (!NetworkUtils2.isNetworkConnected(AppContextHolder.get().getContext())) {
            ToastUtils.show(2131821822, 2131769381);
        } else {
            // There is no null check or fallback here, so retryHandler must already be set when a
            // connected click arrives.
            fragment.retryHandler.retry();
        }
    }
}
