package app.webview3;

/**
 * getClientHelper returns a ResultCallback and getLifecycleHelper returns a YodaWebViewClient.
 */
public interface WebViewComponents {
    WebViewBridge getBridge();

    ButtonView getNavigator();

    ResultCallback getClientHelper();

    YodaWebViewClient getLifecycleHelper();
}
