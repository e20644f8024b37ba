/*
 * Service contract that builds, looks up and formats strings, stores a JS key-value pair and
 * reports back through a ResultCallback, and receives EventData events; getString also takes a
 * default value.
 */
package app.feed.contract;

import plugin3.Service2;

import jsbridge.BridgeModuleManager;
import jsbridge.FormatParams;

import event.EventData;

import app.bridge6.ResultCallback;

/**
 * 字符串提供者接口
 */
public interface StringProvider extends Service2 {

    String buildString(String content, BridgeModuleManager moduleName);

    void JS_putJsKeyValues(String key, Object value, ResultCallback<Object> callback);

    String getString(String key, String defaultValue);

    String formatString(FormatParams params);

    void onStringEvent(EventData data);
}
