package app.fps.config;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

/** One scene of the FPS monitor config; the list of them comes as JSON from the switch config. */
public class FpsSceneConfig {

    public static String getConfigJson() {
        return SwitchConfigManager.getInstance().getStringValue("fpsMonitorSceneConfig", "");
    }
}
