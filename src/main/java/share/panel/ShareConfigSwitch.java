package share.panel;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

/**
 * Whether a share that waits for completion also closes its progress dialog on the first event.
 */
public final class ShareConfigSwitch {
    public static final ShareConfigSwitch INSTANCE = new ShareConfigSwitch();

    public final boolean isEnabled() {
        return SwitchConfigManager.getInstance().getBooleanValue("shareDismissProgressOnEvent", false);
    }
}
