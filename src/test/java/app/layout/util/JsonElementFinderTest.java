package app.layout.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonElementFinderTest {

    @Test
    public void followsThePathToAPrimitiveOnly() {
        JsonElement json = new JsonParser().parse("{\"a\":{\"b\":{\"c\":5},\"list\":[1]},\"s\":\"x\"}");
        assertEquals(5, JsonElementFinder.findJsonElement(json, "a", "b", "c").getAsInt());
        assertNull(JsonElementFinder.findJsonElement(json, "a", "b"));
        assertNull(JsonElementFinder.findJsonElement(json, "a", "missing", "c"));
        assertNull(JsonElementFinder.findJsonElement(json, "s", "c"));
        assertNull(JsonElementFinder.findJsonElement(json, "a", "list"));
        assertNull(JsonElementFinder.findJsonElement(null, "a"));
    }
}
