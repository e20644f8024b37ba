package app.switchconfig2;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

import supplier.Supplier2;

public final class ClickFirstFrameLogSwitch implements Supplier2 {
    public static final ClickFirstFrameLogSwitch INSTANCE = new ClickFirstFrameLogSwitch();

    /**
     * Reads the switch on every call, and false is the fallback passed to the lookup.
     */
    @Override
    public final Object get() {
        Supplier2<Boolean> supplier2 = SwitchConfigStore.disableClickLogSwitch;
        return Boolean.valueOf(SwitchConfigManager.getInstance().getBooleanValue("disableClickToFirstFrameLog", false));
    }
}
