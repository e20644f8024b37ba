package app.kds.config;

import delegate.ConfigDelegate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.krn4.ConfigManager;

/**
 * Off unless the config delegate turns it on under the key "KrnConfigQ2".
 */
public final class KrnConfigQ2 extends Lambda<Boolean> implements Function0<Boolean> {
    public static final KrnConfigQ2 INSTANCE = new KrnConfigQ2();

    public KrnConfigQ2() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getDelegate();
        return delegate != null ? delegate.getBoolean("KrnConfigQ2", false) : false;
    }
}
