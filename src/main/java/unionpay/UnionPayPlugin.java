/*
 * Starts a UnionPay payment by loading the "union_pay" dynamic plugin on demand. It sets the
 * plugin's download priority, asks Dva's install manager to load it, and calls
 * UPPayAssistEx.startPay with the caller's activity, transaction number and server mode only after
 * loading succeeds. Load failures and start errors are only logged under CheckoutKit; startPay
 * returns before any of this finishes and reports nothing back.
 */
package unionpay;

import androidx.annotation.NonNull;

import android.app.Activity;

import com.kwai.framework.plugin.downloader.PluginDownloadExtension;
import com.kwai.plugin.dva.Dva;
import com.kwai.robust.PatchProxy;
import com.unionpay.UPPayAssistEx;

import app.payment.PaymentLogger;

import payment.UnionPayWalletChecker;

import app.dva.work.Callbacks;
import app.dva.work.Task;

public class UnionPayPlugin extends UnionPayWalletChecker {
    @Override
    public void startPay(final Activity activity, int mode, @NonNull String tn, final String serverMode) {
        // A patch may replace the whole method, in which case no plugin load starts.
        if (PatchProxy.isSupport(UnionPayPlugin.class) && PatchProxy.applyVoidFourRefs(activity, Integer.valueOf(mode), tn, serverMode, this, UnionPayPlugin.class, "1")) {
            return;
        }
        // The priority is set before loadPlugin is called.
        PluginDownloadExtension.INSTANCE.setPriority("union_pay", 40);
        Dva.instance().getPluginInstallManager().loadPlugin("union_pay").addOnCompleteListener(new Task.TaskListener() {
            @Override
            public void onStart() {
                Callbacks.startListener(this);
            }

            @Override
            public void onFailure(Exception e) {
                if (!PatchProxy.applyVoidOneRefs(e, this, getClass(), "2")) {
                    PaymentLogger.getInstance().log("CheckoutKit", "unionpay module load failed");
                }
            }

            @Override
            public void onProgress(float v) {
            }

            @Override
            public void onSuccess(Object result) {
                // The result is cast to String before the patch check, so any other type throws
                // ClassCastException here.
                String s = (String) result;
                if (!PatchProxy.applyVoidOneRefs(s, this, getClass(), "1")) {
                    PaymentLogger.getInstance().log("CheckoutKit", s + " load success");
                    try {
                        // Any Throwable from the SDK call is caught and logged, so it never
                        // escapes the listener.
                        UPPayAssistEx.startPay(activity, null, null, tn, serverMode);
                    } catch (Throwable th) {
                        PaymentLogger.getInstance().log("CheckoutKit", "unionpay start error: " + th.getMessage());
                    }
                }
            }
        });
    }
}
