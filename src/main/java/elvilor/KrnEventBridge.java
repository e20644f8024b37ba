package elvilor;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function2;

/**
 * Events between native code and the React Native pages: listeners are kept by event name, and an
 * event sent under a name reaches every listener registered for it.
 */
public final class KrnEventBridge {
    public static final Map<String, List<Function2>> listeners = new ConcurrentHashMap<>();

    public static void addListener(String eventName, Function2 listener) {
        List<Function2> list = listeners.get(eventName);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            List<Function2> existing = listeners.putIfAbsent(eventName, list);
            if (existing != null) {
                list = existing;
            }
        }
        list.add(listener);
    }

    public static void sendEvent(String eventName, Object data, Object extra) {
        List<Function2> list = listeners.get(eventName);
        if (list != null) {
            for (Function2 listener : list) {
                listener.invoke(data, extra);
            }
        }
    }
}
