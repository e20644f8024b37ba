package app.kds.config;

import delegate.ConfigDelegate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.krn4.ConfigManager;

/**
 * Off unless the config delegate turns it on under the key "KrnConfigO0".
 */
public final class KrnConfigO0 extends Lambda<Boolean> implements Function0<Boolean> {
    public static final KrnConfigO0 INSTANCE = new KrnConfigO0();

    public KrnConfigO0() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getDelegate();
        return delegate != null ? delegate.getBoolean("KrnConfigO0", false) : false;
    }
}
