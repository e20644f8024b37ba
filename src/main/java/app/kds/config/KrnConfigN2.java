package app.kds.config;

import delegate.ConfigDelegate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.krn4.ConfigManager;

/**
 * Off unless the config delegate turns it on under the key "KrnConfigN2".
 */
public final class KrnConfigN2 extends Lambda<Boolean> implements Function0<Boolean> {
    public static final KrnConfigN2 INSTANCE = new KrnConfigN2();

    public KrnConfigN2() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getDelegate();
        return delegate != null ? delegate.getBoolean("KrnConfigN2", false) : false;
    }
}
