package com.velbeno.gifshow.widget.textview;

import com.google.common.base.Supplier;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

public final class ClickSpanFlags {
    public static final Supplier<Boolean> lineHeightEnabled = () -> SwitchConfigManager.getInstance().getBooleanValue("enableClickSpanLineHeight", false);
}
