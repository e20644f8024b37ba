package app.webview3;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;

import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import com.kwai.yoda.model.ButtonParams;
import com.kwai.yoda.model.LaunchModel;

import app.yoda.model.PreloadParams;

import params.InvokeParams;
import params.TargetParams;

/**
 * Receives page-level requests (buttons, launch, load, SSL, files, title). Only onActivityResult
 * and preload have defaults.
 */
public abstract class YodaWebViewClient {
    public abstract void onButtonClick(ButtonParams buttonParams);

    public abstract void onLaunch(LaunchModel launchModel);

    public abstract void onLoadUrl(String url);

    public abstract void onSetBackground(InvokeParams invokeParams);

    public abstract void onSetTarget(TargetParams targetParams);

    /**
     * The boolean result reports back to the caller for this SSL error.
     */
    public abstract boolean onSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError);

    /**
     * This default returns false. Subclasses override it to act on an activity result.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /**
     * Asked by the page's preload bridge call (AsyncPreloadBridge); the call is answered with success once
     * this returns and with an error if it throws. This default keeps nothing ahead of the page and returns.
     */
    public void preload(PreloadParams preloadParams) {
    }

    /**
     * Both an array callback and a single-Uri callback are passed in.
     */
    public abstract void onShowFileChooser(String acceptType, boolean capture, ValueCallback<Uri[]> uriArrayCallback, ValueCallback<Uri> uriCallback);

    public abstract void onReceiveFile(Uri... target);

    public abstract void onReceiveTitle(String title);
}
