package floatwindow;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The players that the floating window knows, by key; a player is taken off when it is released. */
public final class FloatUtils {
    private static final Map<Object, Object> PLAYERS = new ConcurrentHashMap<>();

    private FloatUtils() {
    }

    public static void unregisterPlayer(Object key) {
        if (key != null) {
            PLAYERS.remove(key);
        }
    }
}
