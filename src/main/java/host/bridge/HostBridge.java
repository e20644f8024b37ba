/*
 * A contract for host services: the context, shared preferences, text file reads, turning a nano
 * protobuf message into a string, and reporting errors and named events.
 */
package host.bridge;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * Methods that callers need from the host application.
 */
public interface HostBridge {

    Context getContext();

    void logError(String text, Throwable throwable);

    String encodeMessage(MessageNano message);

    /**
     * Implementations may throw IOException when the text cannot be read.
     */
    String readText(String path) throws IOException;

    void recordEvent(String name, String text);

    SharedPreferences getSharedPreferences();

    void reportCustomEvent(String name, String text);
}
