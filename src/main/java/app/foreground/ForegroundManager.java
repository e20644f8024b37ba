package app.foreground;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The callbacks to tell about the app's foreground and background changes.
 */
public final class ForegroundManager {
    private static final ForegroundManager INSTANCE = new ForegroundManager();

    public final List<ForegroundCallback> callbacks = new CopyOnWriteArrayList<>();

    public static ForegroundManager getInstance() {
        return INSTANCE;
    }
}
