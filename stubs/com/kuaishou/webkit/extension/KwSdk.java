// Stand-in for the WebView kernel's SDK entry; no kernel is shipped, so the system WebView serves.
package com.kuaishou.webkit.extension;

public final class KwSdk {
    private KwSdk() {
    }

    public static boolean isCoreLoaded() {
        return false;
    }

    public static boolean useKsWebView() {
        return false;
    }

    public static String getCoreVersionName() {
        return null;
    }

    public static String getVersionName() {
        return null;
    }
}
