package app.kds.config;

import delegate.ConfigDelegate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.krn4.ConfigManager;

/**
 * Whether NativeLibraryLoader loads the JS engine's libraries directly through NativeLibLoader
 * (PatchProxy id 34); off unless the config delegate turns it on under the key "KrnConfigL1".
 */
public final class KrnConfigL1 extends Lambda<Boolean> implements Function0<Boolean> {
    public static final KrnConfigL1 INSTANCE = new KrnConfigL1();

    public KrnConfigL1() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getDelegate();
        return delegate != null ? delegate.getBoolean("KrnConfigL1", false) : false;
    }
}
