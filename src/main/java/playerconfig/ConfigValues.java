package playerconfig;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Content frame switches, read once on first use. */
public final class ConfigValues {
    public static final Lazy<Boolean> postOnNextLoopConfig =
            LazyKt.lazy(() -> SwitchConfigManager.getInstance().getBooleanValue("playerKitPostOnNextLoop", false));

    /** Negative handles render infos at once. */
    public static final Lazy<Integer> renderDelayConfig =
            LazyKt.lazy(() -> SwitchConfigManager.getInstance().getIntValue("playerKitRenderDelay", -1));
}
