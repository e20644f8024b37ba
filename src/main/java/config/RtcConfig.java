package config;

/**
 * The settings an RTC engine is created with. The director engine switches the two video flags
 * while it runs.
 */
public class RtcConfig {
    public String appUserId;
    public int videoTargetWidth;
    public int videoTargetHeight;
    public boolean videoEnableCutForVoiceParty;
    public boolean videoEnableInnerMix;
}
