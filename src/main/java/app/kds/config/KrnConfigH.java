package app.kds.config;

import delegate.ConfigDelegate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.krn4.ConfigManager;

/**
 * Off unless the config delegate turns it on under the key "KrnConfigH".
 */
public final class KrnConfigH extends Lambda<Boolean> implements Function0<Boolean> {
    public static final KrnConfigH INSTANCE = new KrnConfigH();

    public KrnConfigH() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getDelegate();
        return delegate != null ? delegate.getBoolean("KrnConfigH", false) : false;
    }
}
