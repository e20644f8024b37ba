/*
 * Receives dismiss and error events from the KRN recharge sheet, passes them on to the optional
 * RechargeCallback and undoes the sheet's side effects. On dismiss it restores the orientation
 * saved before showing; on error it closes the sheet and shows a failure toast.
 */
package recharge;

import android.app.Activity;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.velbeno.plugin.payment.fragment.KsCoinKrnBottomSheetFragment;

import androidx.annotation.NonNull;

import callback.RechargeCallback;
import feature.FeatureFlags;
import plugin3.ServiceLocator;
import toast.ToastUtils;

/**
 * 充值弹窗监听
 */
public class KrnSheetCallback implements KsCoinKrnBottomSheetFragment.Listener {

    public final RechargeCallback callback;
    public final Activity activity;
    public final int requestedOrientation;
    public final KsCoinKrnBottomSheetFragment fragment;

    public KrnSheetCallback(RechargeCallback callback, Activity activity, int requestedOrientation,
        KsCoinKrnBottomSheetFragment fragment) {
        this.callback = callback;
        this.activity = activity;
        this.requestedOrientation = requestedOrientation;
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        if (PatchProxy.applyVoid(this, KrnSheetCallback.class, "1")) {
            return;
        }
        if (callback != null) {
            callback.onDismiss();
        }
        if (((FeatureFlags) ServiceLocator.get(1281216952)).isOrientationFixEnabled()) {
            // Guarded by the same feature flag that lets fragmentShowDelay switch to portrait, so
            // the orientation is only touched on the path that may have changed it.
            activity.setRequestedOrientation(requestedOrientation);
        }
    }

    @Override
    public void onError(@NonNull String error) {
        if (PatchProxy.applyVoidOneRefs(error, this, KrnSheetCallback.class, "2")) {
            return;
        }
        // dismissAllowingStateLoss lets the close go through even after the activity's state has
        // been saved, where dismiss would throw.
        fragment.dismissAllowingStateLoss();
        ToastUtils.show(R.style.error_toast_31134, R.string.failure);
        if (callback != null) {
            callback.onFailure(-1, error);
        }
    }
}
