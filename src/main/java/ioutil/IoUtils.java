package ioutil;

import java.net.HttpURLConnection;
import java.net.URLConnection;

public final class IoUtils {
    private IoUtils() {
    }

    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
            // closing is best effort
        }
    }

    public static void closeOutputQuietly(AutoCloseable closeable) {
        closeQuietly(closeable);
    }

    public static void disconnect(URLConnection connection) {
        if (connection instanceof HttpURLConnection) {
            ((HttpURLConnection) connection).disconnect();
        }
    }
}
