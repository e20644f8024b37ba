package recharge;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import callback.RechargeCallback;

/**
 * Carries the recharge callback to the half-screen page in its intent; the page sends 100 when it
 * is destroyed, which tells the callback the page was closed.
 */
public final class KrnDynamicHostView extends ResultReceiver {
    public final RechargeCallback callback;

    public KrnDynamicHostView(RechargeCallback callback) {
        super(new Handler(Looper.getMainLooper()));
        this.callback = callback;
    }

    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        if (resultCode == 100 && callback != null) {
            callback.onDismiss();
        }
    }
}
