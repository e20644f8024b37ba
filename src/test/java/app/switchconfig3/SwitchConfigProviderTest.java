package app.switchconfig3;

import static org.junit.Assert.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kwai.sdk.switchconfig.ConfigPriority;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import java.util.List;
import java.util.Map;

import app.velvara.AppEnvironment2;
import app.webcontainer.YodaSwitchHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SwitchConfigProviderTest {

    private static void push(String key, String json) {
        JsonObject config = new JsonObject();
        config.add(key, JsonParser.parseString(json));
        SwitchConfigManager.getInstance().updateConfig(config, ConfigPriority.LOW);
    }

    // The web container reads its switches from the environment's storage, the switch config: the
    // code-cache delay is 10 s until the switch is pushed, then the pushed value, never below 0.
    @Test
    public void theWebContainerReadsItsSwitchesFromTheSwitchConfig() {
        assertTrue(AppEnvironment2.INSTANCE.getStorage() instanceof SwitchConfigProvider);
        assertEquals(10L, YodaSwitchHelper.getForegroundDelaySeconds());
        try {
            push("yoda_code_cache_foreground_delay_s", "30");
            assertEquals(30L, YodaSwitchHelper.getForegroundDelaySeconds());
            push("yoda_code_cache_foreground_delay_s", "-5");
            assertEquals(0L, YodaSwitchHelper.getForegroundDelaySeconds());
        } finally {
            push("yoda_code_cache_foreground_delay_s", "10");
        }
    }

    // A page-URL switch is read once and then kept; the storage registers the helper's change
    // listener, so each later update of the switch replaces what the helper keeps.
    @Test
    public void aPageUrlSwitchFollowsItsUpdates() {
        String key = "test_page_urls_" + System.nanoTime();
        YodaSwitchHelper helper = YodaSwitchHelper.INSTANCE;
        assertTrue(helper.getPageUrlList(key).isEmpty());

        push(key, "{\"home\":[{\"url\":\"https://m.example.com/a\"}]}");
        Map<String, List<Map<String, String>>> updated = helper.getPageUrlList(key);
        assertEquals("https://m.example.com/a", updated.get("home").get(0).get("url"));

        push(key, "{\"feed\":[]}");
        assertEquals(Map.of("feed", List.of()), helper.getPageUrlList(key));
    }
}
