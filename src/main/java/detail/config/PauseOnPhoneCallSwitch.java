/*
 * Supplier that reads the disableDetailPauseWhenPhoneCall boolean from SwitchConfigManager,
 * defaulting to false. SwitchConfig wraps it with Suppliers.memoize, so through that wrapper the
 * key is read only once.
 */
package detail.config;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

import com.google.common.base.Supplier;

public final class PauseOnPhoneCallSwitch implements Supplier {
    public static final PauseOnPhoneCallSwitch INSTANCE = new PauseOnPhoneCallSwitch();

    @Override
    public final Object get() {
        Supplier<Boolean> pauseSwitch = SwitchConfig.pauseOnPhoneCallSwitch;
        Object value = SwitchConfigManager.getInstance().getBooleanValue("disableDetailPauseWhenPhoneCall", false);

        return value;
    }
}
