// Stand-in for the Kwai player SDK's end-of-playback QoS result.
package com.kwai.player.qos;

public class KwaiPlayerResultQos {
    public String garveTixJson;
    public String briefGarveTixJson;
    public float videoAvgFps;
}
