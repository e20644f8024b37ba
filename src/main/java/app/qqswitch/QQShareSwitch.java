package app.qqswitch;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

/**
 * Whether QQ share may hand files to QQ through the app's file provider.
 */
public final class QQShareSwitch {
    public static boolean isEnabled() {
        return SwitchConfigManager.getInstance().getBooleanValue("enableQQShareFileProvider", false);
    }
}
