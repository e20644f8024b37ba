package app.kds.config;

import delegate.ConfigDelegate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.krn4.ConfigManager;

/**
 * Off unless the config delegate turns it on under the key "KrnConfigD2".
 */
public final class KrnConfigD2 extends Lambda<Boolean> implements Function0<Boolean> {
    public static final KrnConfigD2 INSTANCE = new KrnConfigD2();

    public KrnConfigD2() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getDelegate();
        return delegate != null ? delegate.getBoolean("KrnConfigD2", false) : false;
    }
}
