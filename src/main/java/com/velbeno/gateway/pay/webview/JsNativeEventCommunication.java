package com.velbeno.gateway.pay.webview;

import app.bridge.params.DataParams;

/**
 * Hears the events that web pages send to the native side.
 */
public interface JsNativeEventCommunication {
    void onEvent(DataParams dataParams);
}
