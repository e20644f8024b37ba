// Stands in for the payment gateway SDK's JS bridge object of its web pay page.
package com.velbeno.gateway.pay.webview;

import com.velbeno.gateway.pay.activity.PayWebViewActivity;

public class PayJsInject {
    public final PayWebViewActivity activity;

    public PayJsInject(PayWebViewActivity activity) {
        this.activity = activity;
    }

    public interface Options {
    }
}
