package com.kwai.framework.switchs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import appcontext.AppContextHolder;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kwai.framework.config.ConfigRegistry;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SwitchConfigOverrideTaskTest {

    @After
    public void tearDown() {
        AppContextHolder.CHANNEL = "";
        QCurrentUser.ME.setId(null);
    }

    // On a test channel the local debug switches override the delivered JSON switches before they are
    // saved: a delivered entry gets the debug value and policy 0, a key only the debug file has is added.
    @Test
    public void onATestChannelDebugSwitchesOverrideTheDeliveredOnes() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir("kmonkey");
        Files.write(new File(dir, "debugSwitches.json").toPath(),
                "{\"s17Flag\":true,\"s17Added\":5}".getBytes(StandardCharsets.UTF_8));
        AppContextHolder.CHANNEL = "TEST_S17";
        QCurrentUser.ME.setId("switch-user-17");
        ConfigRegistry registry = new ConfigRegistry();
        registry.addListener(new SwitchConfigOverrideTask());

        registry.accept(JsonParser.parseString("{\"requestUserId\":\"switch-user-17\",\"switchesVer\":\"v17\","
                + "\"switches\":{\"s17Flag\":{\"value\":false,\"policy\":1},\"s17Kept\":{\"value\":2}}}").getAsJsonObject());
        shadowOf(Looper.getMainLooper()).idle();

        SwitchConfigManager switches = SwitchConfigManager.getInstance();
        JsonObject flag = switches.getValue("s17Flag", JsonObject.class, null);
        assertTrue(flag.get("value").getAsBoolean());
        assertEquals(0, flag.get("policy").getAsInt());
        JsonObject added = switches.getValue("s17Added", JsonObject.class, null);
        assertEquals(5, added.get("value").getAsInt());
        JsonObject kept = switches.getValue("s17Kept", JsonObject.class, null);
        assertEquals(2, kept.get("value").getAsInt());
    }
}
