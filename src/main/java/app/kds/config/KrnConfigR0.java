package app.kds.config;

import delegate.ConfigDelegate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.krn4.ConfigManager;

/**
 * Off unless the config delegate turns it on under the key "KrnConfigR0".
 */
public final class KrnConfigR0 extends Lambda<Boolean> implements Function0<Boolean> {
    public static final KrnConfigR0 INSTANCE = new KrnConfigR0();

    public KrnConfigR0() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getDelegate();
        return delegate != null ? delegate.getBoolean("KrnConfigR0", false) : false;
    }
}
