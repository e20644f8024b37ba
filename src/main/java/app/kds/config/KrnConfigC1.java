package app.kds.config;

import delegate.ConfigDelegate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.krn4.ConfigManager;

/**
 * Off unless the config delegate turns it on under the key "KrnConfigC1".
 */
public final class KrnConfigC1 extends Lambda<Boolean> implements Function0<Boolean> {
    public static final KrnConfigC1 INSTANCE = new KrnConfigC1();

    public KrnConfigC1() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getDelegate();
        return delegate != null ? delegate.getBoolean("KrnConfigC1", false) : false;
    }
}
