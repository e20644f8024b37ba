package app.kds.config;

import delegate.ConfigDelegate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.krn4.ConfigManager;

/**
 * Off unless the config delegate turns it on under the key "KrnConfigU1".
 */
public final class KrnConfigU1 extends Lambda<Boolean> implements Function0<Boolean> {
    public static final KrnConfigU1 INSTANCE = new KrnConfigU1();

    public KrnConfigU1() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getDelegate();
        return delegate != null ? delegate.getBoolean("KrnConfigU1", false) : false;
    }
}
