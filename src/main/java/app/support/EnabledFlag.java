/*
 * Feature flag whose isEnabled() returns true on every call; AppConfigHolder installs it as
 * experimentConfig.
 */
package app.support;

import album.FeatureFlag;

public class EnabledFlag implements FeatureFlag {
    @Override
    public boolean isEnabled() {
        return true;
    }
}
