package com.velbeno.gifshow.webview;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The web view settings read from config: the defaults, and the values by config key.
 */
public final class WebViewRegistry {
    public static final Map<String, Object> defaultMap = new ConcurrentHashMap<>();
    public static final Map<String, Object> valueMap = new ConcurrentHashMap<>();

    private WebViewRegistry() {
    }
}
