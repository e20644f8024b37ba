/*
 * Supplies in-app push switches from local settings: two debug flags and a pay test URL setting,
 * plus whether the app runs in the test environment.
 */
package app.inapp.push;

import env.EnvironmentUtils;
import settings.LocalSettings;
import inappapi.InAppConfigProvider;

public final class InAppConfig implements InAppConfigProvider {
    @Override
    public boolean isDebugDialogEnabled() {
        return LocalSettings.getBoolean("KEY_ENABLE_IN_APP_DEBUG_DIALOG");
    }

    @Override
    public boolean isToastOnCurrentPageEnabled() {
        return LocalSettings.getBoolean("KEY_ENABLE_IN_APP_TOAST_CURRENT_PAGE");
    }

    @Override
    public int getPayTestUrl() {
        // 0 is passed as the default for this key.
        return LocalSettings.getInt("pay_test_url_debug", 0);
    }

    @Override
    public boolean isFeatureTestEnabled() {
        return EnvironmentUtils.isTest();
    }
}
