/*
 * Reads the "disableClickToFirstFrameLog" switch as a boxed Boolean, with false as the default;
 * SwitchConfigStore memoizes this supplier, so the lookup runs only on first use.
 */
package app.switchconfig2;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

import com.google.common.base.Supplier;

public final class ClickFirstFrameLogSwitch implements Supplier {
    public static final ClickFirstFrameLogSwitch INSTANCE = new ClickFirstFrameLogSwitch();

    @Override
    public final Object get() {
        Supplier<Boolean> supplier2 = SwitchConfigStore.disableClickLogSwitch;
        return Boolean.valueOf(SwitchConfigManager.getInstance().getBooleanValue("disableClickToFirstFrameLog", false));
    }
}
