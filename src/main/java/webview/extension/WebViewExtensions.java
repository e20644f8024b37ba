/*
 * A BaseLogger with a fixed tag and a false flag. Holder creates its single shared instance on the
 * first getInstance call.
 */
package webview.extension;

import logging.BaseLogger;

public final class WebViewExtensions extends BaseLogger {
    public WebViewExtensions() {
        super("KswebviewExtensions", false);
    }

    public static final class Holder {
        public static final WebViewExtensions INSTANCE = new WebViewExtensions();
    }

    public static WebViewExtensions getInstance() {
        return Holder.INSTANCE;
    }
}
