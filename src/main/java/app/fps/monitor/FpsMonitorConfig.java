/*
 * Feature toggle whose isEnabled is constantly true and whose observe registers nothing. It also
 * holds a static FpsSettings reference.
 */
package app.fps.monitor;

import app.common.toggle.FeatureToggle;
import app.common.toggle.ToggleListener;
import app.fps.config.FpsSettings;

public class FpsMonitorConfig implements FeatureToggle {

    public static FpsSettings settings;

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void observe(ToggleListener listener) {
    }
}
