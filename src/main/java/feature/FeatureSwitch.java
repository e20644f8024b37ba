package feature;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

/** Feature switches by name, read from the switch config (off when unset). */
public final class FeatureSwitch {
    public static final FeatureSwitch instance = new FeatureSwitch();

    public boolean isEnabled(String key) {
        return SwitchConfigManager.getInstance().getBooleanValue(key, false);
    }
}
