package app.kds.config;

import delegate.ConfigDelegate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.krn4.ConfigManager;

/**
 * Whether KrnInstanceManager delays its preload (PatchProxy id 51); off unless the config delegate
 * turns it on under the key "KrnConfigV0".
 */
public final class KrnConfigV0 extends Lambda<Boolean> implements Function0<Boolean> {
    public static final KrnConfigV0 INSTANCE = new KrnConfigV0();

    public KrnConfigV0() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getDelegate();
        return delegate != null ? delegate.getBoolean("KrnConfigV0", false) : false;
    }
}
