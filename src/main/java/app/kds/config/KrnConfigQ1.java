package app.kds.config;

import delegate.ConfigDelegate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.krn4.ConfigManager;

/**
 * Off unless the config delegate turns it on under the key "KrnConfigQ1".
 */
public final class KrnConfigQ1 extends Lambda<Boolean> implements Function0<Boolean> {
    public static final KrnConfigQ1 INSTANCE = new KrnConfigQ1();

    public KrnConfigQ1() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getDelegate();
        return delegate != null ? delegate.getBoolean("KrnConfigQ1", false) : false;
    }
}
