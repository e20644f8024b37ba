package app.kds.config;

import delegate.ConfigDelegate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.krn4.ConfigManager;

/**
 * Off unless the config delegate turns it on under the key "KrnConfigO".
 */
public final class KrnConfigO extends Lambda<Boolean> implements Function0<Boolean> {
    public static final KrnConfigO INSTANCE = new KrnConfigO();

    public KrnConfigO() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getDelegate();
        return delegate != null ? delegate.getBoolean("KrnConfigO", false) : false;
    }
}
