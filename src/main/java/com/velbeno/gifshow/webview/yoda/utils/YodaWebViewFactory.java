/*
 * Creates the web view for a container session by building a WebView2 around the given context
 * wrapped in TrickyContextWrapper, with a null second argument. Any Throwable raised during
 * construction is logged through FrameworkWebview with its stack trace, and the factory then
 * returns null. Callers must therefore handle a null web view.
 */
package com.velbeno.gifshow.webview.yoda.utils;

import android.content.Context;
import android.util.Log;

import com.kwai.yoda.bridge.YodaBaseWebView;

import app.usage.FrameworkWebview;
import app.webcontainer.TrickyContextWrapper;
import webcontainer.WebViewFactory;
import app.webview.session.ContainerSession;
import app.webview4.WebView2;

import java.util.List;

public final class YodaWebViewFactory implements WebViewFactory.Creator {

    public static final YodaWebViewFactory INSTANCE = new YodaWebViewFactory();

    @Override
    public final YodaBaseWebView create(Context context, ContainerSession session) {
        List<String> name = YodaWebConstants.ITEMS;
        WebView2 baseWebView = null;
        try {
            // Catching Throwable covers Errors as well as exceptions thrown by the constructor.
            baseWebView = new WebView2(new TrickyContextWrapper(context), null, session);
        } catch (Throwable e) {
            FrameworkWebview.getInstance().logEvent("WebView<init> fail!", Log.getStackTraceString(e));
        }
        return baseWebView;
    }
}
