package app.kds.config;

import delegate.ConfigDelegate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.krn4.ConfigManager;

/**
 * Off unless the config delegate turns it on under the key "KrnConfigM0".
 */
public final class KrnConfigM0 extends Lambda<Boolean> implements Function0<Boolean> {
    public static final KrnConfigM0 INSTANCE = new KrnConfigM0();

    public KrnConfigM0() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getDelegate();
        return delegate != null ? delegate.getBoolean("KrnConfigM0", false) : false;
    }
}
