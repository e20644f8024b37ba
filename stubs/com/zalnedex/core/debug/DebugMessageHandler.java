// Stands in for the Tachikoma engine's devtools message handler: one protocol domain ("DOM.*", "PROFILE.*", "Storage.*") that answers the requests of connected debug sessions and sends them events.
package com.zalnedex.core.debug;

import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class DebugMessageHandler {
    /**
     * Connected sessions by session id.
     */
    public Map<String, d_2> sessions = new HashMap<>();
    /**
     * Events for sessions that are not ready yet, in the order they were sent.
     */
    public Map<d_2, ArrayList<Pair<String, JSONObject>>> pendingEvents = new HashMap<>();

    /**
     * Handles one request of a session; the answer goes back through sendResult with the same id.
     */
    public abstract void handle(String sessionId, long requestId, String method, JSONObject params);

    public void sendResult(String sessionId, long requestId, JSONObject result) {
        d_2 session = sessions.get(sessionId);
        if (session == null) {
            return;
        }
        try {
            JSONObject message = new JSONObject();
            message.put("id", requestId);
            message.put("result", result);
            session.send(message.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void sendEvent(d_2 session, String method, JSONObject params) {
        if (session == null) {
            return;
        }
        if (!session.c) {
            ArrayList<Pair<String, JSONObject>> pending = pendingEvents.get(session);
            if (pending == null) {
                pending = new ArrayList<>();
                pendingEvents.put(session, pending);
            }
            pending.add(new Pair<>(method, params));
            return;
        }
        try {
            JSONObject message = new JSONObject();
            message.put("method", method);
            message.put("params", params);
            session.send(message.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
