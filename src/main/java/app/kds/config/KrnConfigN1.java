package app.kds.config;

import delegate.ConfigDelegate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.krn4.ConfigManager;

/**
 * Off unless the config delegate turns it on under the key "KrnConfigN1".
 */
public final class KrnConfigN1 extends Lambda<Boolean> implements Function0<Boolean> {
    public static final KrnConfigN1 INSTANCE = new KrnConfigN1();

    public KrnConfigN1() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getDelegate();
        return delegate != null ? delegate.getBoolean("KrnConfigN1", false) : false;
    }
}
