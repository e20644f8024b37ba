/*
 * Process-wide singleton of initialization flags; isReady is true only once both the loaded and
 * ready flags are set, while maxRetries starts at 13 and state at -1.
 */
package app.init3;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class InitState {
    public static final InitState INSTANCE = new InitState();

    public static InitState getInstance() {
        return INSTANCE;
    }

    public final AtomicBoolean loaded = new AtomicBoolean(false);
    public final AtomicBoolean ready = new AtomicBoolean(false);
    public final AtomicInteger maxRetries = new AtomicInteger(13);
    public int state = -1;

    public boolean isReady() {
        return loaded.get() && ready.get();
    }
}
