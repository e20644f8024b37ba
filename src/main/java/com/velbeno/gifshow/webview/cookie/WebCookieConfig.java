package com.velbeno.gifshow.webview.cookie;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts, besides the page's own, that web pages get the app's cookies on.
 */
public final class WebCookieConfig {
    public static final List<String> cookieList = new ArrayList<>();
}
