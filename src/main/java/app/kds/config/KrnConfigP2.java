package app.kds.config;

import delegate.ConfigDelegate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.krn4.ConfigManager;

/**
 * 0.0 unless the config delegate sets a value under the key "KrnConfigP2".
 */
public final class KrnConfigP2 extends Lambda<Double> implements Function0<Double> {
    public static final KrnConfigP2 INSTANCE = new KrnConfigP2();

    public KrnConfigP2() {
        super(0);
    }

    @Override
    public final Double invoke() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getDelegate();
        return delegate != null ? delegate.getObject("KrnConfigP2", Double.class, 0.0d) : 0.0d;
    }
}
