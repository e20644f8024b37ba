package app.kds.config;

import delegate.ConfigDelegate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.krn4.ConfigManager;

/**
 * Off unless the config delegate turns it on under the key "KrnConfigJ".
 */
public final class KrnConfigJ extends Lambda<Boolean> implements Function0<Boolean> {
    public static final KrnConfigJ INSTANCE = new KrnConfigJ();

    public KrnConfigJ() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getDelegate();
        return delegate != null ? delegate.getBoolean("KrnConfigJ", false) : false;
    }
}
