package feedux;

import com.kwai.component.homepage_interface.uxmonitor.UxMonitorConfigProvider;

import app.monitor3.GestureMonitorConfig;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds the switch lookups of the feed UX monitor.
 */
public final class UxMonitorSwitches {
    public static final UxMonitorSwitches INSTANCE = new UxMonitorSwitches();

    public static final Lazy<GestureMonitorConfig> configLazy = LazyKt.lazy(UxMonitorConfigProvider.INSTANCE);
}
