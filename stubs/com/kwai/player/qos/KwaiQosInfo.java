// Stand-in for the Kwai media player SDK's QoS snapshot of a live stream; the stand-in player
// decodes nothing, so it carries only the video encoder description it was given.
package com.kwai.player.qos;

public class KwaiQosInfo {
    /** The video encoder's initial settings as the stream announced them. */
    public String vencInit;
}
