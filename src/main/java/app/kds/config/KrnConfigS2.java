package app.kds.config;

import delegate.ConfigDelegate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.krn4.ConfigManager;

/**
 * 0 unless the config delegate sets a value under the key "KrnConfigS2".
 */
public final class KrnConfigS2 extends Lambda<Integer> implements Function0<Integer> {
    public static final KrnConfigS2 INSTANCE = new KrnConfigS2();

    public KrnConfigS2() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getDelegate();
        return delegate != null ? delegate.getInt("KrnConfigS2", 0) : 0;
    }
}
