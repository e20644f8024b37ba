// Stand-in for the DTF face SDK's guide page web view (com.dtf.face.ui.widget.ToygerWebView): reports progress (921), page end (920) and errors (908) to the flow handler.
package com.dtf.face.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class ToygerWebView extends WebView {
    public Handler handler;

    public ToygerWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                send(920, 0, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                send(908, 0, error != null ? error.getDescription() : null);
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                send(921, newProgress, null);
            }
        });
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    private void send(int what, int arg1, Object obj) {
        if (handler != null) {
            Message message = Message.obtain(handler, what, obj);
            message.arg1 = arg1;
            handler.sendMessage(message);
        }
    }
}
