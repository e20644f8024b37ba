package app.kds.config;

import delegate.ConfigDelegate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.krn4.ConfigManager;

/**
 * Whether ReactInstanceCache removes V8 Lite asynchronously (PatchProxy id 23); off unless the
 * config delegate turns it on under the key "KrnConfigE2".
 */
public final class KrnConfigE2 extends Lambda<Boolean> implements Function0<Boolean> {
    public static final KrnConfigE2 INSTANCE = new KrnConfigE2();

    public KrnConfigE2() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getDelegate();
        return delegate != null ? delegate.getBoolean("KrnConfigE2", false) : false;
    }
}
