package app.kds.config;

import delegate.ConfigDelegate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.krn4.ConfigManager;

/**
 * Whether ReactInstanceCache preloads once V8 is ready (PatchProxy id 54); off unless the config
 * delegate turns it on under the key "KrnConfigT0".
 */
public final class KrnConfigT0 extends Lambda<Boolean> implements Function0<Boolean> {
    public static final KrnConfigT0 INSTANCE = new KrnConfigT0();

    public KrnConfigT0() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getDelegate();
        return delegate != null ? delegate.getBoolean("KrnConfigT0", false) : false;
    }
}
