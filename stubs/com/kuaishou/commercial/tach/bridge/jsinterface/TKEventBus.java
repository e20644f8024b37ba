// Stand-in for the commercial Tachikoma SDK's script event bus: scripts subscribe functions to event names and send
// events by name.
package com.kuaishou.commercial.tach.bridge.jsinterface;

import com.tkruntime.v8.V8Function;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import bridgehost.BridgeHost;

public class TKEventBus {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    private final BridgeHost host;
    private final Map<String, Map<String, V8Function>> subscribers = new ConcurrentHashMap<>();
    private final Map<String, String> lastEvents = new ConcurrentHashMap<>();

    public TKEventBus(BridgeHost host) {
        this.host = host;
    }

    /** Returns the id that unSubscribe(eventName, id) takes to drop this one subscription. */
    public String subscribe(String eventName, V8Function callback) {
        String id = String.valueOf(NEXT_ID.incrementAndGet());
        subscribers.computeIfAbsent(eventName, k -> new LinkedHashMap<>()).put(id, callback);
        return id;
    }

    /** With no engine to call into, the event's data is kept as the latest of its name. */
    public void sendEvent(String eventName, String data) {
        lastEvents.put(eventName, data == null ? "" : data);
    }

    public void unSubscribe(String eventName) {
        subscribers.remove(eventName);
    }

    public void unSubscribe(String eventName, String id) {
        Map<String, V8Function> byId = subscribers.get(eventName);
        if (byId != null) {
            byId.remove(id);
        }
    }
}
