// Stands in for the Raven SDK's client bridge: keeps the message channel and the play url each anchor is watched through.
package com.kuaishou.raven;

import java.util.HashMap;
import java.util.Map;

public final class ClientNativeBridge {
    public interface MsgChannel {
        void onMessage(String message);
    }

    public static MsgChannel channel;
    public static final Map<String, String> liveRavenParams = new HashMap<>();

    public static void Initialize(MsgChannel msgChannel) {
        channel = msgChannel;
    }

    public static void SetLiveRavenParam(String url, String anchorId) {
        liveRavenParams.put(url, anchorId);
    }
}
