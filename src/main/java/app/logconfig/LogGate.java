package app.logconfig;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Objects;

public class LogGate {
    public static LogConfig getSocialLogConfig() {
        Object apply = PatchProxy.apply(null, LogGate.class, "1");
        return apply != PatchProxyResult.class ? (LogConfig) apply : SwitchConfigManager.getInstance().getValue("socialLogConfig", LogConfig.class, null);
    }

    public static boolean isLoggable(String level) {
        Object applyOneRefs = PatchProxy.applyOneRefs(level, null, LogGate.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        // Returns false when the config or its outputLevel is missing.
        boolean loggable = false;
        LogConfig socialLogConfig = getSocialLogConfig();
        if (socialLogConfig != null && socialLogConfig.mOutputLevel != null) {
            // Logs when the configured rank is at least the requested one. For example, "INFO" (2)
            // admits "WARN" (1) and "INFO", but not "DEBUG" (3).
            if (getLevelRank(socialLogConfig.mOutputLevel) >= getLevelRank(level)) {
                loggable = true;
            }
        }
        return loggable;
    }

    public static int getLevelRank(String level) {
        Object applyOneRefs = PatchProxy.applyOneRefs(level, null, LogGate.class, "5");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Number) applyOneRefs).intValue();
        }
        // A null level throws NullPointerException.
        Objects.requireNonNull(level);
        switch (level) {
            case "WARN":
                return 1;
            case "INFO":
                return 2;
            case "DEBUG":
                return 3;
            default:
                // Names are case-sensitive. Unknown names rank 0, so they pass any known
                // configured level.
                return 0;
        }
    }
}
