// Stand-in for the Kwai live player SDK's listener of the QoS log slices and log events a live player writes.
package com.kwai.video.waynelive.listeners;

import org.json.JSONObject;

public interface LivePlayerQosLogListener {
    void onQosStat(JSONObject qos);

    void onLiveAdaptiveQosStat(JSONObject qos);

    void onLogEvent(String message);
}
