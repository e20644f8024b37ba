/*
 * Back button handler for PayJsInject's activity: it steps back through the WebView history, and
 * it finishes the activity, logging that case, only when there is no earlier page.
 */
package app.webview5;

import android.view.View;

import com.velbeno.gateway.pay.webview.PayJsInject;

import app.pay.util.NetLog;

public final class BackButtonListener implements View.OnClickListener {
    public final PayJsInject jsInject;

    public BackButtonListener(PayJsInject payJsInject) {
        this.jsInject = payJsInject;
    }

    @Override
    public final void onClick(View view) {
        PayJsInject payJsInject = this.jsInject;
        if (!payJsInject.activity.mWebView.canGoBack()) {
            NetLog.d("PayJsInject backBtn click finish");
            payJsInject.activity.finish();
        } else {
            payJsInject.activity.mWebView.goBack();
        }
    }
}
