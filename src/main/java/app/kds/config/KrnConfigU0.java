package app.kds.config;

import delegate.ConfigDelegate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.krn4.ConfigManager;

/**
 * Whether KrnInstanceManager preloads when no ready instance is left (PatchProxy id 52); off
 * unless the config delegate turns it on under the key "KrnConfigU0".
 */
public final class KrnConfigU0 extends Lambda<Boolean> implements Function0<Boolean> {
    public static final KrnConfigU0 INSTANCE = new KrnConfigU0();

    public KrnConfigU0() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getDelegate();
        return delegate != null ? delegate.getBoolean("KrnConfigU0", false) : false;
    }
}
