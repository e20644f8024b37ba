package yoda.cache;

import static org.junit.Assert.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kwai.sdk.switchconfig.ConfigPriority;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CacheConfigManagerTest {

    private static final CacheConfigManager.Companion MANAGER = CacheConfigManager.Companion;

    private static void push(String key, String json) {
        JsonObject config = new JsonObject();
        config.add(key, JsonParser.parseString(json));
        SwitchConfigManager.getInstance().updateConfig(config, ConfigPriority.LOW);
    }

    private static String rule(String path, String hyId, int maxAge) {
        return "[{\"rules_url\":{\"example.com\":[{\"path\":\"" + path + "\"}]},"
                + "\"code_cache_hy_ids\":[\"" + hyId + "\"],\"main_doc_max_age\":" + maxAge + "}]";
    }

    // A web page's cache config comes from the switch config: the first matching entry of the x list,
    // else of the stable list, else the shared default; a later push of the x list replaces it, and
    // the code-cache answers remembered per hy id follow the new list.
    @Test
    public void aPageGetsTheFirstMatchingCacheConfigAndFollowsItsUpdates() {
        try {
            push("yoda_x_cache_config2", rule("/hy", "hy1", 1));
            push("yoda_stable_x_cache_config", rule("*", "hy0", 2));
            assertEquals(Long.valueOf(1), MANAGER.matchConfig("https://m.example.com/hy/page").mainDocMaxAge);
            assertEquals(Long.valueOf(2), MANAGER.matchConfig("https://m.example.com/other").mainDocMaxAge);
            assertSame(CacheConfigManager.defaultConfig, MANAGER.matchConfig("https://other.org/hy"));
            assertTrue(MANAGER.isCodeCacheHy("hy1"));
            assertFalse(MANAGER.isCodeCacheHy("hy2"));

            push("yoda_x_cache_config2", rule("/hy", "hy2", 3));
            assertEquals(Long.valueOf(3), MANAGER.matchConfig("https://m.example.com/hy/page").mainDocMaxAge);
            assertFalse(MANAGER.isCodeCacheHy("hy1"));
            assertTrue(MANAGER.isCodeCacheHy("hy2"));
        } finally {
            push("yoda_x_cache_config2", "[]");
            push("yoda_stable_x_cache_config", "[]");
        }
    }
}
