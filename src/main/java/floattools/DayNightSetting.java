package floattools;

import com.kwai.framework.ui.effictools.FloatToolsInitModule;
import com.kwai.sdk.etools_api.IDayNightSetting;

/**
 * The app's day/night setting that the float tools module hands to the floating tools.
 */
public class DayNightSetting implements IDayNightSetting {
    public final FloatToolsInitModule module;

    public DayNightSetting(FloatToolsInitModule module) {
        this.module = module;
    }
}
