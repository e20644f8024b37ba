package app.kds.config;

import delegate.ConfigDelegate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.krn4.ConfigManager;

/**
 * Off unless the config delegate turns it on under the key "KrnConfigO2".
 */
public final class KrnConfigO2 extends Lambda<Boolean> implements Function0<Boolean> {
    public static final KrnConfigO2 INSTANCE = new KrnConfigO2();

    public KrnConfigO2() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getDelegate();
        return delegate != null ? delegate.getBoolean("KrnConfigO2", false) : false;
    }
}
