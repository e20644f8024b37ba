package app.hybrid;

import android.view.View;

import logging.Logger;
import postbridgeapi.ToastParams;
import toast.ToastUtils;

/** Logs when the page's status toast shows. */
public class ToastCallbackImpl implements ToastUtils.Callback {
    public final ToastParams params;

    public ToastCallbackImpl(ToastParams params) {
        this.params = params;
    }

    @Override
    public void onShow(View view) {
        Logger.get().info("PostBridgeModuleImpl", "showStatusToast shown: " + params.mToastText);
    }
}
