package app.kds.config;

import delegate.ConfigDelegate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.krn4.ConfigManager;

/**
 * Off unless the config delegate turns it on under the key "KrnConfigU".
 */
public final class KrnConfigU extends Lambda<Boolean> implements Function0<Boolean> {
    public static final KrnConfigU INSTANCE = new KrnConfigU();

    public KrnConfigU() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getDelegate();
        return delegate != null ? delegate.getBoolean("KrnConfigU", false) : false;
    }
}
