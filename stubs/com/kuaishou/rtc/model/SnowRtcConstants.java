// Stand-in for the Snow RTC SDK's constants.
package com.kuaishou.rtc.model;

public class SnowRtcConstants {
    public enum MetadataType {
    }

    public enum VoicePartyBusinessScene {
    }
}
