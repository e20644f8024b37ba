package detail.config;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

import supplier.Supplier2;

public final class DisLikeShieldSwitch implements Supplier2 {
    public static final DisLikeShieldSwitch INSTANCE = new DisLikeShieldSwitch();

    @Override
    public final Object get() {
        Supplier2<Boolean> pauseSwitch = SwitchConfig.pauseOnPhoneCallSwitch;
        Object value = SwitchConfigManager.getInstance().getBooleanValue("enableShieldDisLikeBtn", true);

        return value;
    }
}
