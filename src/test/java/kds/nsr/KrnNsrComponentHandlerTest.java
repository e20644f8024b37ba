package kds.nsr;

import static org.junit.Assert.*;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReadableArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class KrnNsrComponentHandlerTest {

    // An image's source map becomes the one-element "src" list of the native image view, and its headers
    // a top-level prop; other props stay as they are.
    @Test
    public void anImageSourceMapBecomesTheSrcListWithItsHeaders() {
        Map<String, Object> headers = new HashMap<>();
        headers.put("Referer", "https://example.test/");
        Map<String, Object> source = new HashMap<>();
        source.put("uri", "https://example.test/a.png");
        source.put("headers", headers);
        JavaOnlyMap props = JavaOnlyMap.of("resizeMode", "cover", "source", source);
        JavaOnlyMap merged = new KrnNsrComponentHandler().mergeProps("bundle", "RCTImageView", props);

        ReadableArray src = merged.getArray("src");
        assertEquals(1, src.size());
        assertEquals("https://example.test/a.png", src.getMap(0).getString("uri"));
        assertEquals("https://example.test/", merged.getMap("headers").getString("Referer"));
        assertEquals("cover", merged.getString("resizeMode"));
    }
}
