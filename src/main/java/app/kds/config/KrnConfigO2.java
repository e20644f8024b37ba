package app.kds.config;

import delegate.ConfigDelegate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.krn4.ConfigManager;

/**
 * A delay in milliseconds (ReactInstanceCache's idle release delay, PatchProxy id 24); 0 unless the
 * config delegate sets one under the key "KrnConfigO2".
 */
public final class KrnConfigO2 extends Lambda<Long> implements Function0<Long> {
    public static final KrnConfigO2 INSTANCE = new KrnConfigO2();

    public KrnConfigO2() {
        super(0);
    }

    @Override
    public final Long invoke() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getDelegate();
        return delegate != null ? delegate.getLong("KrnConfigO2", 0L) : 0L;
    }
}
