package detail.config;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

import supplier.Supplier2;

public final class PauseOnPhoneCallSwitch implements Supplier2 {
    public static final PauseOnPhoneCallSwitch INSTANCE = new PauseOnPhoneCallSwitch();

    @Override
    public final Object get() {
        Supplier2<Boolean> pauseSwitch = SwitchConfig.pauseOnPhoneCallSwitch;
        Object value = SwitchConfigManager.getInstance().getBooleanValue("disableDetailPauseWhenPhoneCall", false);

        return value;
    }
}
