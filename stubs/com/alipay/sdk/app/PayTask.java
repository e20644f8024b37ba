// Stands in for the Alipay SDK's PayTask: no Alipay app runs here, so every payment answers "6001" (cancelled by the user), never paid.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean isShowPayLoading) {
        return "resultStatus={6001};memo={cancelled};result={}";
    }
}
