package app.preload2;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestKeyTest {

    private static RequestKey key(String header) {
        RequestKey key = new RequestKey("api");
        key.path = "/feed";
        key.params = new HashMap<>(Map.of("page", "1"));
        key.headers = new HashMap<>(Map.of("h", header));
        return key;
    }

    @Test
    public void separatelyBuiltKeysWithEqualContentFindTheSameEntry() {
        Map<RequestKey, String> cache = new HashMap<>();
        cache.put(key("x"), "hit");
        assertEquals("hit", cache.get(key("x")));
        assertNull(cache.get(key("y")));
        RequestKey noPath = key("x");
        noPath.path = null;
        assertNull(cache.get(noPath));
    }
}
