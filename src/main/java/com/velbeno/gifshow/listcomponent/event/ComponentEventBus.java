package com.velbeno.gifshow.listcomponent.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Event bus of a list component, held by its ComponentHolder: an event goes to each listener; a
 * sticky one is also kept under its name.
 */
public class ComponentEventBus {
    public interface Listener {
        void onEvent(String event, Object data);
    }

    public final List<Listener> listeners = new ArrayList<>();
    public final Map<String, Object> stickyEvents = new HashMap<>();

    public void emit(String event, Object data, boolean sticky) {
        if (sticky) {
            stickyEvents.put(event, data);
        }
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onEvent(event, data);
        }
    }
}
