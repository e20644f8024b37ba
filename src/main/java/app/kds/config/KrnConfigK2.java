package app.kds.config;

import delegate.ConfigDelegate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.krn4.ConfigManager;

/**
 * 0 unless the config delegate sets a value under the key "KrnConfigK2".
 */
public final class KrnConfigK2 extends Lambda<Integer> implements Function0<Integer> {
    public static final KrnConfigK2 INSTANCE = new KrnConfigK2();

    public KrnConfigK2() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getDelegate();
        return delegate != null ? delegate.getInt("KrnConfigK2", 0) : 0;
    }
}
