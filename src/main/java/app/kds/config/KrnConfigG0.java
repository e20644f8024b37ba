package app.kds.config;

import delegate.ConfigDelegate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.krn4.ConfigManager;

/**
 * Off unless the config delegate turns it on under the key "KrnConfigG0".
 */
public final class KrnConfigG0 extends Lambda<Boolean> implements Function0<Boolean> {
    public static final KrnConfigG0 INSTANCE = new KrnConfigG0();

    public KrnConfigG0() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getDelegate();
        return delegate != null ? delegate.getBoolean("KrnConfigG0", false) : false;
    }
}
