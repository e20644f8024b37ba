/*
 * Builds a JavaScript call to the page's bridge callback and has the task executor run it for a
 * web view; error results are logged and then sent back the same way.
 */
package com.kwai.middleware.facerecognition;

import android.webkit.WebView;
import com.kwai.yoda.bridge.YodaBaseWebView;

import common.TaskExecutor;

import json.JsonUtils;

import logging.BiometricLogger;
import recognition.NfcFunction;

import java.util.Locale;

import org.json.JSONObject;

import bridge.BridgeResult;

public class BridgeCallbackHelper {
    public static String jsCallbackFormat = "javascript:%s";

    public static void evaluateCallback(WebView webView, String callbackId, Object value) {
        // The value is turned into JSON and then quoted as a JS string literal, so the page
        // receives a string and not an object. The typeof guard skips the call when the page
        // defines no callback.
        final String script = String.format(Locale.US,
                "typeof __yodaBridgeCallback__ === 'function' && __yodaBridgeCallback__('%s', %s)",
                callbackId, JSONObject.quote(JsonUtils.toJson(value)));
        if (webView != null) {
            TaskExecutor.execute(new NfcFunction(webView, script));
        }
    }

    public static void sendErrorCallback(int code, String tip, YodaBaseWebView webView, String callbackId) {
        // The first argument is always -1, and the caller's code is passed as the third argument.
        BridgeResult result =  new BridgeResult(-1, tip, code);

        BiometricLogger.log(tip);
        evaluateCallback(webView, callbackId, result);
    }
}
