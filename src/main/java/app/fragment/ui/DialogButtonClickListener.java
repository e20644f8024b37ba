/*
 * Click handler for a retry button on a recycler page-state helper. With no network it only shows
 * a toast. Otherwise it clears the helper's error state and calls retryHandler, or
 * fallbackRetryHandler when retryHandler is null.
 */
package app.fragment.ui;

import android.view.View;

import com.velbeno.gifshow.fragment.RecyclerPageStateHelper;

import toast.ToastUtils;
import util.NetworkUtils2;

import appcontext.AppContextHolder;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final RecyclerPageStateHelper fragment;

    public DialogButtonClickListener(RecyclerPageStateHelper fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (!NetworkUtils2.isNetworkConnected(AppContextHolder.get().getContext())) {
            ToastUtils.show(2131821822, 2131769383);
        } else if (fragment.retryHandler != null) {
            fragment.setErrorShown(false);
            fragment.retryHandler.retry();
        } else if (fragment.fallbackRetryHandler != null) {
            fragment.setErrorShown(false);
            fragment.fallbackRetryHandler.retry();
        }
    }
}
