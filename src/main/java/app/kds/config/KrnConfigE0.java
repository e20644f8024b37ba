package app.kds.config;

import delegate.ConfigDelegate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.krn4.ConfigManager;

/**
 * Off unless the config delegate turns it on under the key "KrnConfigE0".
 */
public final class KrnConfigE0 extends Lambda<Boolean> implements Function0<Boolean> {
    public static final KrnConfigE0 INSTANCE = new KrnConfigE0();

    public KrnConfigE0() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getDelegate();
        return delegate != null ? delegate.getBoolean("KrnConfigE0", false) : false;
    }
}
