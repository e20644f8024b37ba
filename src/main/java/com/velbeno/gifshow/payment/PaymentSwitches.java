package com.velbeno.gifshow.payment;

import com.google.common.base.Supplier;
import com.google.gson.reflect.TypeToken;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import java.util.List;

public final class PaymentSwitches {
    public static final Supplier<List<String>> sourceListSupplier = () -> SwitchConfigManager.getInstance().getValue("payBridgeSourceList", new TypeToken<List<String>>() {
    }.getType(), null);
}
