package textopt;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

public final class FasterTextSwitch {
    public static boolean isEnabled() {
        return SwitchConfigManager.getInstance().getBooleanValue("enableFasterTextView", false);
    }
}
