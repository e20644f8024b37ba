package app.switchconfig;

import org.jetbrains.annotations.NotNull;

import com.kwai.framework.switchs.DebugSwitchesInitializer;
import com.kwai.framework.switchs.MainSwitchesInitializer;

import kotlin.Lazy;
import app.lazy.LazyValues;

/**
 * Single shared instance holding the main and debug switch initializers, each wrapped in a
 * Lazy.
 */
public final class SwitchConfigs {

    @NotNull
	public static final SwitchConfigs INSTANCE = new SwitchConfigs();

    @NotNull
    public static final Lazy mainSwitches = LazyValues.create(MainSwitchesInitializer.INSTANCE);
    @NotNull
    public static final Lazy debugSwitches = LazyValues.create(DebugSwitchesInitializer.INSTANCE);

}
