package lifecycle;

import arya.AryaEngine;
import app.rtc.engine.AbstractRtcEngine;

/**
 * The default lifecycle steps of an RTC engine: it takes the engine on create, and drops the
 * channel on disconnect and the engine on release.
 */
public final class RtcLifecycleHelper {
    public static void onCreate(AbstractRtcEngine rtcEngine, AryaEngine engine) {
        rtcEngine.engine = engine;
    }

    public static void onDisconnect(AbstractRtcEngine rtcEngine) {
        rtcEngine.channelId = null;
        rtcEngine.pendingChannelId = null;
    }

    public static void release(AbstractRtcEngine rtcEngine) {
        onDisconnect(rtcEngine);
        rtcEngine.engine = null;
    }
}
