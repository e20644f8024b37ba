package app.kds.config;

import delegate.ConfigDelegate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.krn4.ConfigManager;

/**
 * Whether KrnInstanceManager reuses an instance for a non-business bundle (PatchProxy id 58); off
 * unless the config delegate turns it on under the key "KrnConfigY".
 */
public final class KrnConfigY extends Lambda<Boolean> implements Function0<Boolean> {
    public static final KrnConfigY INSTANCE = new KrnConfigY();

    public KrnConfigY() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getDelegate();
        return delegate != null ? delegate.getBoolean("KrnConfigY", false) : false;
    }
}
