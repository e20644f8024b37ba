package playerbase;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Player frame switches, read once on first use. */
public final class FeatureFlags {
    public static final Lazy<Boolean> mediacodecDummyFlag =
            LazyKt.lazy(() -> SwitchConfigManager.getInstance().getBooleanValue("playerKitMediacodecDummy", true));

    public static final Lazy<Boolean> leaveSurfaceFlag =
            LazyKt.lazy(() -> SwitchConfigManager.getInstance().getBooleanValue("playerKitClearSurfaceOnLeave", false));
}
