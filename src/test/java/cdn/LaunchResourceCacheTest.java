package cdn;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchResourceCacheTest {

    @Test
    public void readsTheMapStoredForItsOwnVersionOnly() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("cdn", Context.MODE_PRIVATE);
        prefs.edit().putString("DesignCDNResourceCache3.1", "{\"star,png,24,24\":\"/cache/star.png\"}").commit();
        LaunchResourceCache cache = new LaunchResourceCache("3.1", prefs);
        Map<String, String> map = cache.configMap.getValue();
        assertEquals("/cache/star.png", map.get(cache.entryKey("star", "png", 24, 24)));
        assertNull(new LaunchResourceCache("3.2", prefs).configMap.getValue());
        assertNull(new LaunchResourceCache("3.1", null).configMap.getValue());
    }
}
