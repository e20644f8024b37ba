package com.kwai.framework.router.krouter;

import android.content.Intent;
import android.net.Uri;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.velbeno.gifshow.webview.WebViewIntentInterceptor;

import handler.BaseUriHandler;
import request.UrlBuilder;
import route.RouteResult;
import router.root.ActionListener;

/**
 * Opens web links, and the web container links hostapp://yodaweb?url=... and hostapp://webview?url=..., in the app's
 * web view.
 */
public class YodaClientHandler extends BaseUriHandler {

    private static String webUrl(Uri uri) {
        if (URLUtil.isNetworkUrl(uri.toString())) {
            return uri.toString();
        }
        if ("hostapp".equals(uri.getScheme()) && ("yodaweb".equals(uri.getHost()) || "webview".equals(uri.getHost())) && uri.isHierarchical()) {
            String url = uri.getQueryParameter("url");
            return URLUtil.isNetworkUrl(url) ? url : null;
        }
        return null;
    }

    @Override
    public boolean canHandle(@NonNull UrlBuilder urlBuilder) {
        return webUrl(urlBuilder.getUri()) != null;
    }

    @Override
    public void handle(@NonNull UrlBuilder urlBuilder, @NonNull ActionListener actionListener) {
        Intent intent = new WebViewIntentInterceptor().createIntent(urlBuilder.getContext(), webUrl(urlBuilder.getUri()));
        Integer flags = urlBuilder.getExtra(Integer.class, "com.kwai.platform.krouter.flags");
        if (flags != null) {
            intent.addFlags(flags);
        }
        ContextCompat.startActivity(urlBuilder.getContext(), intent, null);
        actionListener.onError(new RouteResult(200));
    }
}
