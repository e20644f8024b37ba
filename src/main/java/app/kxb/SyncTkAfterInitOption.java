/*
 * Supplies the lazy KxbConfig.syncTkAfterInit switch from the kxb_sync_tk_bundles_after_init flag,
 * with true as the fallback for an unset key.
 */
package app.kxb;

import kotlin.jvm.functions.Function0;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Lambda;

public final class SyncTkAfterInitOption extends Lambda<Boolean> implements Function0<Boolean> {
    public static final SyncTkAfterInitOption INSTANCE;

    static {
        SyncTkAfterInitOption instance = new SyncTkAfterInitOption();
        INSTANCE = instance;
    }

    public SyncTkAfterInitOption() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        // A non-sentinel patch result is returned instead of the config value and must be a
        // Boolean for the cast to succeed.
        Object result = PatchProxy.apply(this, SyncTkAfterInitOption.class, "1");
        return (Boolean) (result == PatchProxyResult.class
                ? KxbConfig.INSTANCE.getConfigValue("kxb_sync_tk_bundles_after_init", boolean.class, Boolean.TRUE)
                : result);
    }
}
