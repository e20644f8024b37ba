// Stand-in for the Kwai RTC SDK's registry of engine event handlers, kept per handler id.
package com.kwai.video.krtc.rtcengine.internal;

import com.kwai.video.krtc.rtcengine.IRtcEngineEventHandler;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class RtcEventHandlerRegistry {
    private static final Map<Integer, Set<IRtcEngineEventHandler>> HANDLERS = new HashMap<>();

    public static synchronized void addHandler(int handlerId, int flag, IRtcEngineEventHandler handler) {
        Set<IRtcEngineEventHandler> handlers = HANDLERS.get(handlerId);
        if (handlers == null) {
            handlers = new LinkedHashSet<>();
            HANDLERS.put(handlerId, handlers);
        }
        handlers.add(handler);
    }

    public static synchronized void removeHandler(int handlerId, int flag, IRtcEngineEventHandler handler) {
        Set<IRtcEngineEventHandler> handlers = HANDLERS.get(handlerId);
        if (handlers != null && handlers.remove(handler) && handlers.isEmpty()) {
            HANDLERS.remove(handlerId);
        }
    }
}
