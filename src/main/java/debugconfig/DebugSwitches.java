package debugconfig;

import java.util.HashMap;
import java.util.Map;

public final class DebugSwitches {
    private static final Map<String, Boolean> SWITCHES = new HashMap<>();
    private static int edgeToEdgeMode;

    public static final DebugSwitch slideUpDownDanmakuMask = new DebugSwitch();
    public static final DebugSwitch poiPageEnableDanmaku = new DebugSwitch();
    public static final DebugSwitch friendsWorksSupportDanmaku = new DebugSwitch();
    public static final DebugSwitch enableDanmakuPrivilegeColor = new DebugSwitch();
    public static final DebugSwitch enableDanmakuItemLayoutOpt = new DebugSwitch();
    public static final DebugSwitch enableDanmakuEmotionOpt = new DebugSwitch();

    private DebugSwitches() {
    }

    public static boolean isOn(String key) {
        Boolean on = SWITCHES.get(key);
        return on != null && on;
    }

    public static int getEdgeToEdgeMode() {
        return edgeToEdgeMode;
    }

    /** A local override of a remote switch; without one the remote value stands. */
    public static final class DebugSwitch {
        private Boolean override;

        public boolean resolve(boolean remoteValue) {
            return override != null ? override : remoteValue;
        }
    }
}
