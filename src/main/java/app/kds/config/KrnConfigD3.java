package app.kds.config;

import delegate.ConfigDelegate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.krn4.ConfigManager;
import app.pageswitch.PageSwitchConfig;

/**
 * The page switch table stored under the key "KrnConfigD3"; an empty table when none is set.
 */
public final class KrnConfigD3 extends Lambda<PageSwitchConfig> implements Function0<PageSwitchConfig> {
    public static final KrnConfigD3 INSTANCE = new KrnConfigD3();

    public KrnConfigD3() {
        super(0);
    }

    @Override
    public final PageSwitchConfig invoke() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getDelegate();
        PageSwitchConfig config = delegate != null ? delegate.getObject("KrnConfigD3", PageSwitchConfig.class, null) : null;
        return config != null ? config : new PageSwitchConfig();
    }
}
