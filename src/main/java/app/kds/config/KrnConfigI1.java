package app.kds.config;

import delegate.ConfigDelegate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.krn4.ConfigManager;

/**
 * Off unless the config delegate turns it on under the key "KrnConfigI1".
 */
public final class KrnConfigI1 extends Lambda<Boolean> implements Function0<Boolean> {
    public static final KrnConfigI1 INSTANCE = new KrnConfigI1();

    public KrnConfigI1() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getDelegate();
        return delegate != null ? delegate.getBoolean("KrnConfigI1", false) : false;
    }
}
