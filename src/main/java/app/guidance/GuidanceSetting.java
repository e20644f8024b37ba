package app.guidance;

/**
 * Wrapper whose single field is the part GuidanceConfigSaver persists.
 */
public class GuidanceSetting {
    @ag.c_2("buttonGuidance")
    public CollectGuidanceConfig mStartUpCollectConfig;
}
