/*
 * Gives the long under KdsPreloadDelayTimeMs, 500 when the key is unset or no ConfigDelegate is
 * registered. KrnConfig's preloadDelayMs lazy calls invoke once, which boxes the value as a Long,
 * and then keeps it; a PatchProxy value may be any Number, narrowed by longValue.
 */
package app.kds.config;

import kotlin.jvm.functions.Function0;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import delegate.ConfigDelegate;
import app.krn4.ConfigManager;
import kotlin.jvm.internal.Lambda;

public final class PreloadDelayMs extends Lambda implements Function0 {
    public static final PreloadDelayMs INSTANCE = new PreloadDelayMs();

    public final long getDelayMs() {
        Object value = PatchProxy.apply(this, PreloadDelayMs.class, "1");
        if (value != PatchProxyResult.class) {
            return ((Number) value).longValue();
        }
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getConfigDelegate();
        if (delegate != null) {
            return delegate.getLong("KdsPreloadDelayTimeMs", 500L);
        }
        return 500L;
    }

    public PreloadDelayMs() {
        super(0);
    }

    @Override
    public Object invoke() {
        return getDelayMs();
    }
}
