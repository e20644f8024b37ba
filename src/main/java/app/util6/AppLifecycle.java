/*
 * Holds process-wide state for background tracking: an atomic background flag that starts false,
 * and a list of listeners for background and foreground changes.
 */
package app.util6;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class AppLifecycle {
    public static final AtomicBoolean background = new AtomicBoolean(false);
    /**
     * Single add and remove calls are synchronized, but iterating this list still needs a
     * synchronized block on the list, as Collections.synchronizedList requires.
     */
    public static final List<Listener> listeners = Collections.synchronizedList(new ArrayList<>());

    public interface Listener {
        void onBackground();

        void onForeground();
    }
}
