package app.lantetec;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;

import com.google.gson.JsonObject;
import com.kwai.sdk.switchconfig.ConfigPriority;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import plugin3.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class LanteTecProviderTest {

    @After
    public void tearDown() {
        setSkinSwitch(false);
        ServiceLocator.registry.instances.remove(-1397878105);
    }

    private static void setSkinSwitch(boolean on) {
        JsonObject config = new JsonObject();
        config.addProperty("enable_homepage_skin", on);
        SwitchConfigManager.getInstance().updateConfig(config, ConfigPriority.LOW);
    }

    // The home skin served to the bottom tabs (-1397878105) is allowed while its switch is on and the
    // screen is not in dark mode; a low-memory device may keep skin icons but shows no active skin.
    @Test
    public void theHomeSkinNeedsItsSwitchAndLightModeAndIsInactiveOnLowMemoryDevices() {
        ServiceLocator.registry.instances.remove(-1397878105);
        assertFalse(((LanteTecProvider) ServiceLocator.get(-1397878105)).isLanteTecAllowed());

        ServiceLocator.registry.instances.remove(-1397878105);
        setSkinSwitch(true);
        LanteTecProvider skin = ServiceLocator.get(-1397878105);
        assertTrue(skin.isLanteTecAllowed());
        assertTrue(skin.isLanteTecActive());

        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setIsLowRamDevice(true);
        assertTrue(skin.isLanteTecAllowed());
        assertFalse(skin.isLanteTecActive());

        RuntimeEnvironment.setQualifiers("+night");
        assertFalse(skin.isLanteTecAllowed());
    }
}
