package host.bridge;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * Holder for the HostBridge in use; falls back to a bridge that delegates to HostBridgeStubs.
 */
public class HostBridgeHolder {
    /**
     * Set this to replace the fallback. While it is null, getHost returns defaultHost.
     */
    public static HostBridge customHost;

    /**
     * Fallback bridge used while no custom bridge is set.
     */
    public static final HostBridge defaultHost = new HostBridge() {
        // Each method passes this bridge along with its arguments, so the stubs can tell which
        // bridge called them.
        @Override
        public Context getContext() {
            return HostBridgeStubs.getContext(this);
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
        public void recordEvent(String type, String log) {
            HostBridgeStubs.recordEvent(this, type, log);
        }

        @Override
        public SharedPreferences getSharedPreferences() {
            return HostBridgeStubs.getSharedPreferences(this);
        }

        @Override
        public void reportCustomEvent(String key, String attrs) {
            HostBridgeStubs.reportCustomEvent(this, key, attrs);
        }
    };

    /**
     * Get the host bridge instance.
     * @return HostBridge instance
     */
    public static HostBridge getHost() {
        // The field is read once into a local, so the null check and the returned value see the
        // same bridge even if the field changes meanwhile.
        HostBridge host = customHost;
        return host == null ? defaultHost : host;
    }
}
