/*
 * Empty implementations that take the bridge as their first argument. Methods that return strings
 * give an empty string, methods that return objects give null, and void methods do nothing.
 */
package host.bridge;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * Empty default implementations backing the fallback bridge of HostBridgeHolder.
 */
public final class HostBridgeStubs {

    /**
     * IOException is declared but never thrown; the result is always an empty string.
     */
    public static String readText(HostBridge host, String path) throws IOException {
        return "";
    }

    public static String encodeMessage(HostBridge host, MessageNano message) {
        return "";
    }

    /**
     * Callers that reach this get a null Context and must check before using it.
     */
    public static Context getContext(HostBridge host) {
        return null;
    }

    /**
     * Also null, so preferences cannot be read or written through the fallback.
     */
    public static SharedPreferences getSharedPreferences(HostBridge host) {
        return null;
    }

    public static void reportCustomEvent(HostBridge host, String name, String text) {
    }

    public static void recordEvent(HostBridge host, String name, String text) {
    }

    public static void logError(HostBridge host, String text, Throwable throwable) {
    }
}
