/*
 * Forwards an activity result to WechatPayment.handleWxResult, together with the stored callback,
 * when its request code is 100. Other request codes are ignored. payFansTop registers it when
 * starting WXPayEntryActivity.
 */
package app.payment3;

import android.content.Intent;

import com.kwai.robust.PatchProxy;

import activityresult.ActivityResultListener;

import paymentapi.PayCallback;

public class WxPayIntentListener implements ActivityResultListener {
    public final WechatPayment payment;
    public final PayCallback callback;

    public WxPayIntentListener(WechatPayment payment, PayCallback callback) {
        this.payment = payment;
        this.callback = callback;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // When PatchProxy handles the call, the result is not forwarded even for request code 100.
        if (!PatchProxy.applyVoidIntIntObject(WxPayIntentListener.class, "1", this, requestCode, resultCode, data)) {
            if (requestCode == 100) {
                payment.handleWxResult(resultCode, callback, data);
            }
        }
    }
}
