/*
 * Supplies the lazy KxbConfig.syncReactAfterInit switch from the kxb_sync_react_bundles_after_init
 * flag, which is true when the key is unset.
 */
package app.kxb;

import kotlin.jvm.functions.Function0;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Lambda;

public final class SyncReactAfterInitOption extends Lambda<Boolean> implements Function0<Boolean> {
    public static final SyncReactAfterInitOption INSTANCE;

    static {
        SyncReactAfterInitOption instance = new SyncReactAfterInitOption();
        INSTANCE = instance;
    }

    public SyncReactAfterInitOption() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        // A patch result other than the sentinel replaces the lookup, and the Boolean cast then
        // requires that result to be a Boolean.
        Object result = PatchProxy.apply(this, SyncReactAfterInitOption.class, "1");
        return (Boolean) (result == PatchProxyResult.class
                ? KxbConfig.INSTANCE.getConfigValue("kxb_sync_react_bundles_after_init", boolean.class, Boolean.TRUE)
                : result);
    }
}
