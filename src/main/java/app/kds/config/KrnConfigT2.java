package app.kds.config;

import delegate.ConfigDelegate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.krn4.ConfigManager;

/**
 * Whether ReactInstanceCache blocks before preparing V8 (PatchProxy id 20); off unless the config
 * delegate turns it on under the key "KrnConfigT2".
 */
public final class KrnConfigT2 extends Lambda<Boolean> implements Function0<Boolean> {
    public static final KrnConfigT2 INSTANCE = new KrnConfigT2();

    public KrnConfigT2() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getDelegate();
        return delegate != null ? delegate.getBoolean("KrnConfigT2", false) : false;
    }
}
