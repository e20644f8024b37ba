// Stands in for the KRN SDK's event dispatcher: native listeners registered by event name get the events RN pages send.
package com.kuaishou.krn.event;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import fr.b_2;
import krnevent.KrnEventListener;

public class KrnEventDispatcher {
    private static final KrnEventDispatcher INSTANCE = new KrnEventDispatcher();

    private final Map<String, List<KrnEventListener>> listeners = new ConcurrentHashMap<>();

    /** Gets the lifecycle events of the KRN pages. */
    public b_2 krnEventListener;

    public static KrnEventDispatcher getInstance() {
        return INSTANCE;
    }

    public void register(String eventName, KrnEventListener listener) {
        List<KrnEventListener> list = listeners.get(eventName);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            listeners.put(eventName, list);
        }
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    public void unregister(String eventName, KrnEventListener listener) {
        List<KrnEventListener> list = listeners.get(eventName);
        if (list != null) {
            list.remove(listener);
        }
    }

    public void dispatch(String eventName, Object data) {
        List<KrnEventListener> list = listeners.get(eventName);
        if (list != null) {
            for (KrnEventListener listener : list) {
                listener.onEvent(data);
            }
        }
    }
}
