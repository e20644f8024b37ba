/*
 * Declares a link-handling service for photo actions: resolving deep links from an activity, url
 * and Uri, opening a web view with a callback, building URLs, showing errors, tracking events,
 * passing extras, updating share items and reporting durations. As an interface it fixes only the
 * signatures.
 */
package app.photo.action;

import android.app.Activity;
import android.net.Uri;

import java.util.List;

import app.webview3.WebViewCallback;
import plugin3.Service2;
import app.share.im.ShareItem;

public interface LinkActionHandler extends Service2 {
    boolean handleDeepLink(Activity activity, String url, Uri uri);
    void showErrorMessage(String message);
    void trackEvent(String category, String action);
    void putExtra(String key, Object value);
    void openWebView(Activity activity, String url, Uri uri, WebViewCallback callback);
    String buildUrl(String path);
    void updateShareItems(List<ShareItem> items);
    void reportDuration(String name, long duration, Uri uri);
}
