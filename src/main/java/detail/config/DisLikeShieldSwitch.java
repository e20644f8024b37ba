/*
 * Supplier that reads the enableShieldDisLikeBtn boolean from SwitchConfigManager, defaulting to
 * true. SwitchConfig wraps it with Suppliers.memoize, so through that wrapper the key is read only
 * once.
 */
package detail.config;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

import com.google.common.base.Supplier;

public final class DisLikeShieldSwitch implements Supplier {
    public static final DisLikeShieldSwitch INSTANCE = new DisLikeShieldSwitch();

    @Override
    public final Object get() {
        Supplier<Boolean> pauseSwitch = SwitchConfig.pauseOnPhoneCallSwitch;
        Object value = SwitchConfigManager.getInstance().getBooleanValue("enableShieldDisLikeBtn", true);

        return value;
    }
}
