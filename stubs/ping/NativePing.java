// Stands in for the native TCP ping library: times a socket connect to host:port on its own thread.
package ping;

import android.os.SystemClock;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;

public final class NativePing {
    public interface PingCallback {
        void onSuccess(long elapsed);

        void onFailure(long elapsed);

        void onError(long elapsed);
    }

    public static void start(final String host, final int port, final int timeoutMs, final PingCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                long start = SystemClock.elapsedRealtime();
                try (Socket socket = new Socket()) {
                    socket.connect(new InetSocketAddress(host, port), timeoutMs);
                    callback.onSuccess(SystemClock.elapsedRealtime() - start);
                } catch (SocketTimeoutException e) {
                    callback.onFailure(SystemClock.elapsedRealtime() - start);
                } catch (IOException | RuntimeException e) {
                    callback.onError(SystemClock.elapsedRealtime() - start);
                }
            }
        }, "native-ping").start();
    }
}
