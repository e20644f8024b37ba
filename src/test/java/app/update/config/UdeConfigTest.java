package app.update.config;

import static org.junit.Assert.*;

import app.webcontainer.YodaSwitchHelper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kwai.sdk.switchconfig.ConfigPriority;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UdeConfigTest {

    // The offline packages' UDE switch is read from the switch config once: a running app keeps the
    // package paths and unzip mode it started with (the offline package code reads enable and
    // fixUnzipFail on every install), and a pushed change only updates the black list.
    @Test
    public void aPushedUdeConfigKeepsTheStartModeAndTakesOnlyTheBlackList() {
        UdeConfig ude = YodaSwitchHelper.INSTANCE.getUdeSwitch();
        boolean enabled = ude.enable;
        boolean fixUnzip = ude.isFixUnzipFail();
        JsonObject config = new JsonObject();
        config.add("yoda_UDE_config", JsonParser.parseString(
                "{\"enable\":" + !enabled + ",\"fixUnzipFail\":" + !fixUnzip + ",\"blackList\":[\"hyBlocked\"]}"));
        SwitchConfigManager.getInstance().updateConfig(config, ConfigPriority.LOW);

        assertSame(ude, YodaSwitchHelper.INSTANCE.getUdeSwitch());
        assertEquals(enabled, ude.enable);
        assertEquals(fixUnzip, ude.isFixUnzipFail());
        assertEquals(List.of("hyBlocked"), ude.blackList);
    }
}
