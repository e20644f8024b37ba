package app.webview.service;

import plugin3.Service2;

/**
 * The web view core service: its version and whether the core is loaded.
 */
public interface WebViewService extends Service2 {
    String getVersion();

    boolean isCoreLoaded();
}
