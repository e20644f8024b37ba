package registry;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.log.ClickFeedCallback;
import app.log.RealShowListener;

/**
 * The click and real-show loggers registered with the log service.
 */
public final class LogRegistry {
    public static final List<ClickFeedCallback> clickCallbacks = new CopyOnWriteArrayList<>();
    public static final List<RealShowListener> realShowListeners = new CopyOnWriteArrayList<>();

    public static void register(ClickFeedCallback callback) {
        clickCallbacks.add(callback);
    }

    public static void register(RealShowListener listener) {
        realShowListeners.add(listener);
    }
}
