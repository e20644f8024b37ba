package host.bridge;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * The app's host bridge: the application's context, which the location engines are made with; the rest as the
 * fallback bridge answers.
 */
public final class AppHostBridge implements HostBridge {
    private final Context context;

    public AppHostBridge(Context context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void logError(String text, Throwable throwable) {
        HostBridgeStubs.logError(this, text, throwable);
    }

    @Override
    public String encodeMessage(MessageNano message) {
        return HostBridgeStubs.encodeMessage(this, message);
    }

    @Override
    public String readText(String path) throws IOException {
        return HostBridgeStubs.readText(this, path);
    }

    @Override
    public void recordEvent(String name, String text) {
        HostBridgeStubs.recordEvent(this, name, text);
    }

    @Override
    public SharedPreferences getSharedPreferences() {
        return HostBridgeStubs.getSharedPreferences(this);
    }

    @Override
    public void reportCustomEvent(String name, String text) {
        HostBridgeStubs.reportCustomEvent(this, name, text);
    }
}
