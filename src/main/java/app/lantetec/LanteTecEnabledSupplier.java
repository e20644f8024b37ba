/*
 * Reads the enable_homepage_skin switch as a boxed Boolean for LanteTecProviderImpl. That class
 * memoizes it, so the first value read lasts for the life of the provider instance.
 */
package app.lantetec;

import com.google.common.base.Supplier;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

public final class LanteTecEnabledSupplier implements Supplier<Boolean> {

    public static final LanteTecEnabledSupplier INSTANCE = new LanteTecEnabledSupplier();
    public static final String SWITCH_HOME_SKIN = "enable_homepage_skin";

    @Override
    public Boolean get() {
        return SwitchConfigManager.getInstance().getBooleanValue(SWITCH_HOME_SKIN,false);
    }

}
