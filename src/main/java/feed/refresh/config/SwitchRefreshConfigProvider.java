/*
 * Singleton config listener whose base class gets SwitchRefreshSupplier, which supplies the shared
 * Gson instance. Updates arrive in onConfigUpdated as SwitchRefreshConfig objects.
 */
package feed.refresh.config;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

import com.kwai.framework.config.BaseConfigListener;

public final class SwitchRefreshConfigProvider extends BaseConfigListener {
    @NotNull
    public static final SwitchRefreshConfigProvider INSTANCE;


    static {
        INSTANCE = new SwitchRefreshConfigProvider();
    }

    public SwitchRefreshConfigProvider() {
        super(SwitchRefreshSupplier.INSTANCE);
    }

    @Override
    public void onConfigUpdated(Object value) {
        // The cast runs before the patch check, so a value of another type throws
        // ClassCastException, while null passes through.
        SwitchRefreshConfig config = (SwitchRefreshConfig) value;
        // PatchProxy may take over the call and end it here, before config is read.
        if ((PatchProxy.applyVoidOneRefs(config, this, SwitchRefreshConfigProvider.class, "2")))
            return;

        // A null config ends the update with no effect.
        if (config == null)
            return;

        Long.valueOf(config.mSwitchRefreshVersion).longValue();
    }
}
