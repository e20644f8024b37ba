package com.kwai.video.devicepersona.config;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.kwai.framework.perf.phonelevel.PhoneLevelManager;
import com.kwai.sdk.switchconfig.ConfigPriority;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import plugin3.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class DeviceLevelConfigTest {

    // The device level of a scene (the served phone level manager, -404437045) is read from the deviceLevels
    // JSON of the "devicepersonasdk" switch, and follows the switch when it changes; without the switch, for
    // a scene it does not list, or with broken JSON the level is -1.
    @Test
    public void sceneLevelsFollowTheDevicePersonaSwitch() {
        PhoneLevelManager levels = ServiceLocator.get(-404437045);
        assertEquals(-1, levels.getDeviceLevel2("edit"));

        pushDeviceLevels("{\"edit\":3,\"record\":1}");
        assertEquals(3, levels.getDeviceLevel2("edit"));
        assertEquals(-1, levels.getDeviceLevel2("live"));

        pushDeviceLevels("{\"edit\":2}");
        assertEquals(2, levels.getDeviceLevel2("edit"));
        pushDeviceLevels("{\"edit\":");
        assertEquals(-1, levels.getDeviceLevel2("edit"));
    }

    private static void pushDeviceLevels(String deviceLevels) {
        JsonObject config = new JsonObject();
        config.addProperty("deviceLevels", deviceLevels);
        JsonObject persona = new JsonObject();
        persona.add("config", config);
        JsonObject update = new JsonObject();
        update.add(DevicePersonaConfig.CONFIG_KEY_CLIPKIT, persona);
        SwitchConfigManager.getInstance().updateConfig(update, ConfigPriority.LOW);
    }
}
