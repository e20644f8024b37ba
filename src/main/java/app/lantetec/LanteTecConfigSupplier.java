/*
 * Fetches the homepage skin config from the switch config service as a LanteTecConfig, in the
 * Guava Supplier shape that LanteTecProviderImpl wraps in a memoizing supplier.
 */
package app.lantetec;

import com.google.common.base.Supplier;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

public final class LanteTecConfigSupplier implements Supplier<LanteTecConfig> {

    public static final LanteTecConfigSupplier INSTANCE = new LanteTecConfigSupplier();

    public static final String SWITCH_HOME_SKIN_CONFIG = "homepage_skin_config";

    @Override
    public LanteTecConfig get() {
        return SwitchConfigManager.getInstance().getValue(SWITCH_HOME_SKIN_CONFIG, LanteTecConfig.class, null);
    }
}
