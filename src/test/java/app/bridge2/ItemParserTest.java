package app.bridge2;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ItemParserTest {

    @Test
    public void takesOnlyValuesOfTheExpectedTypeAndTruncatesDoubles() {
        Map<String, Object> item = new HashMap<>();
        item.put("module", "feed");
        item.put("isSticky", Boolean.TRUE);
        item.put("spanCount", 2.9);
        item.put("height", 40);
        KdsListItem parsed = ItemParser.INSTANCE.parse(item);
        assertEquals("feed", parsed.getModule());
        assertTrue(parsed.isSticky());
        assertEquals(2, parsed.getSpanCount());
        assertEquals(0, parsed.getHeight());

        item.put("module", 7);
        item.put("isSticky", "true");
        item.put("height", 12.0);
        parsed = ItemParser.INSTANCE.parse(item);
        assertEquals("", parsed.getModule());
        assertFalse(parsed.isSticky());
        assertEquals(12, parsed.getHeight());
    }
}
