package app.greendao.converter;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringMapConverterTest {

    @Test
    public void roundTripsThroughJsonAndEmptyTextReadsAsNull() {
        StringMapConverter converter = new StringMapConverter();
        String json = converter.convertToDatabaseValue(new HashMap<>(Map.of("k", "v")));
        assertEquals("{\"k\":\"v\"}", json);
        assertEquals(Map.of("k", "v"), converter.convertToEntityProperty(json));
        assertEquals(Map.of(), converter.convertToEntityProperty(converter.convertToDatabaseValue(new HashMap<>())));
        assertNull(converter.convertToEntityProperty(""));
        assertNull(converter.convertToDatabaseValue(null));
    }
}
