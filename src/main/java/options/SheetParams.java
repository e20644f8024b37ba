package options;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

/** Page switches of KRN hosts, read from the switch config. */
public final class SheetParams {
    private SheetParams() {
    }

    /** Whether KRN host pages must not save any instance state. */
    public static boolean isStateSavingDisabled() {
        return SwitchConfigManager.getInstance().getBooleanValue("krnDisableSaveInstanceState", false);
    }
}
