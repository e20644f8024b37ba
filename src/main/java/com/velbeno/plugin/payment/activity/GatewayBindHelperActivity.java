/*
 * Runs a phone-binding flow for payment and reports how it ended through a ResultReceiver taken
 * from the launching intent. onCreate reads the receiver and sets needBindPhone. The first
 * onResume clears the flag and starts binding through LoginService with a
 * GatewayBindResultListener. Any later onResume finishes with code 412. finishWithCode logs the
 * code, passes it to the receiver and finishes the activity.
 */
package com.velbeno.plugin.payment.activity;

import android.os.Bundle;
import android.os.ResultReceiver;

import payment.webcallback.GatewayBindResultListener;

import com.kwai.feature.api.social.login.model.BindPhoneParams;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.activity.GifshowActivity;

import app.payment.PaymentLogger;

import login.ui.LoginService;

import plugin3.ServiceLocator;

import util.IntentExtras;

public class GatewayBindHelperActivity extends GifshowActivity {
    public static final int DEFAULT_CODE = 0;
    private static final String TAG = "GatewayBindHelperActivity";
    public boolean needBindPhone;
    public ResultReceiver resultReceiver;

    /**
     * The code is sent with a null Bundle; if the intent carried no receiver, the code is only
     * logged before the activity finishes.
     */
    public final void finishWithCode(int i12) {
        if (PatchProxy.applyVoidInt(GatewayBindHelperActivity.class, "6", this, i12)) {
            return;
        }
        PaymentLogger.getInstance().log(TAG, "onBindFinish, code = " + i12);
        ResultReceiver resultReceiver = this.resultReceiver;
        if (resultReceiver != null) {
            resultReceiver.send(i12, null);
        }
        finish();
    }

    private void startBindPhone() {
        if (PatchProxy.applyVoid(this, GatewayBindHelperActivity.class, "4")) {
            return;
        }
        PaymentLogger.getInstance().log(TAG, "startBindPhone");
        LoginService loginService = (LoginService) ServiceLocator.get(-1712118428);
        BindPhoneParams.Builder builder = new BindPhoneParams.Builder();
        // The bind screen is requested with skipping turned off.
        builder.setSkippable(false);
        loginService.startBindPhone(this, builder.build(), null, "unknown", new GatewayBindResultListener(this));
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.applyVoid(this, GatewayBindHelperActivity.class, "5")) {
            return;
        }
        super.onBackPressed();
        // After the default back handling, back reports 0, the same value as DEFAULT_CODE.
        finishWithCode(0);
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (PatchProxy.applyVoidOneRefs(bundle, this, GatewayBindHelperActivity.class, "2")) {
            return;
        }
        super.onCreate(bundle);
        this.resultReceiver = (ResultReceiver) IntentExtras.getParcelable(getIntent(), "result_receiver");
        this.needBindPhone = true;
    }

    @Override
    public void onResume() {
        if (PatchProxy.applyVoid(this, GatewayBindHelperActivity.class, "3")) {
            return;
        }
        super.onResume();
        if (this.needBindPhone) {
            // The flag is cleared before binding starts, so when this activity resumes again after
            // the bind screen, it finishes with 412 instead of starting a second bind.
            this.needBindPhone = false;
            startBindPhone();
        } else {
            finishWithCode(412);
        }
    }
}
