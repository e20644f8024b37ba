package app.kxb;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.common.util.n0_2;

/**
 * Switch for "kxb_sync_tk_bundles_after_init"; defaults to true when the config holds no value.
 */
public final class SyncTkAfterInitOption extends n0_2 implements rn3.a_2<Boolean> {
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
        Object result = PatchProxy.apply(this, SyncTkAfterInitOption.class, "1");
        return (Boolean) (result == PatchProxyResult.class
                ? KxbConfig.INSTANCE.getConfigValue("kxb_sync_tk_bundles_after_init", boolean.class, Boolean.TRUE)
                : result);
    }
}
