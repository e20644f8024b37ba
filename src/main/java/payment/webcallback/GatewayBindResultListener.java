/*
 * Hands the result of a launched activity back to GatewayBindHelperActivity, which closes itself
 * with that result code; the request code and returned intent are not read.
 */
package payment.webcallback;

import android.content.Intent;

import com.velbeno.plugin.payment.activity.GatewayBindHelperActivity;

import activityresult.ActivityResultListener;

public final class GatewayBindResultListener implements ActivityResultListener {
    public final GatewayBindHelperActivity activity;

    public GatewayBindResultListener(GatewayBindHelperActivity paramGatewayBindHelperActivity) {
        this.activity = paramGatewayBindHelperActivity;
    }

    @Override
    public final void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent) {
        GatewayBindHelperActivity gatewayBindHelperActivity = this.activity;
        int i = GatewayBindHelperActivity.DEFAULT_CODE;
        // The result code is passed on unchanged, so a cancelled child activity's code goes
        // straight to finishWithCode.
        gatewayBindHelperActivity.finishWithCode(paramInt2);
    }
}
