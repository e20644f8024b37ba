package com.kwai.framework.switchs;

import static org.junit.Assert.*;

import android.content.SharedPreferences;

import app.init.InitHost;

import appcontext.AppContextHolder;

import com.google.gson.JsonObject;
import com.kwai.sdk.switchconfig.ConfigPriority;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import plugin3.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class SwitchConfigInitModuleTest {

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
    }

    private static boolean reported(String keys) {
        return ShadowLog.getLogsForTag("EventLogger").stream()
                .anyMatch(log -> log.msg.contains("usedSwitchConfigKeys") && log.msg.contains(keys));
    }

    // The started switch-config module, when reporting is on, logs the used keys saved by this app
    // version once and clears them; keys saved by another version are cleared unlogged. Either way it
    // stores the launch switch's target version.
    @Test
    public void theStartReportsThisVersionsUsedKeysOnceAndStoresTheTargetVersion() {
        // the init host outlives a test's Application: the last module added is this one's
        InitHost host = ServiceLocator.get(-2118755940);
        SwitchConfigInitModule module = (SwitchConfigInitModule) host.getInitTasks().stream()
                .filter(task -> task instanceof SwitchConfigInitModule).reduce((first, last) -> last).get();
        JsonObject config = new JsonObject();
        config.addProperty("LaunchOptSwitchConfigV3", 7);
        SwitchConfigManager.getInstance().updateConfig(config, ConfigPriority.LOW);
        SharedPreferences used = prefs("UsedSwitchConfigKeys");
        SwitchConfigInitModule.sReportUsedKeys = true;
        try {
            used.edit().putString("usedSwitchKeysAppVersion", "old-" + AppContextHolder.appVersion)
                    .putString("usedSwitchConfigKeys", "keyOfOld").commit();
            module.execute();
            assertFalse(used.contains("usedSwitchConfigKeys"));
            assertFalse(reported("keyOfOld"));

            used.edit().putString("usedSwitchKeysAppVersion", AppContextHolder.appVersion)
                    .putString("usedSwitchConfigKeys", "keyA,keyB").commit();
            module.execute();
            assertTrue(reported("keyA,keyB"));
            assertTrue(used.getAll().isEmpty());
        } finally {
            SwitchConfigInitModule.sReportUsedKeys = false;
        }
        assertEquals(7, prefs("DefaultPreferenceHelper").getInt("KEY_SCV3_TARGET_VERSION", -1));
    }
}
