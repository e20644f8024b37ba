package app.switchconfig;

import org.jetbrains.annotations.NotNull;

import com.kwai.framework.switchs.DebugSwitchesInitializer;
import com.kwai.framework.switchs.MainSwitchesInitializer;

import kotlin.Lazy;
import kotlin.LazyKt;

import util.ThreadUtils;

/**
 * Single shared instance holding the main and debug switch initializers, each wrapped in a
 * Lazy.
 */
public final class SwitchConfigs {

    @NotNull
	public static final SwitchConfigs INSTANCE = new SwitchConfigs();

    @NotNull
    public static final Lazy mainSwitches = LazyKt.lazy(MainSwitchesInitializer.INSTANCE);
    @NotNull
    public static final Lazy debugSwitches = LazyKt.lazy(DebugSwitchesInitializer.INSTANCE);

    /** Runs a save of the switch config on the main thread: at once there, else posted to it. */
    public void runSaveOnMainThread(@NotNull Runnable save) {
        ThreadUtils.runOnUiThread(save);
    }
}
