package app.greendao.converter;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringListConverterTest {

    @Test
    public void writesATrailingCommaAndReadsItBackWithoutEmptyTail() {
        StringListConverter converter = new StringListConverter();
        assertEquals("a,b,", converter.convertToDatabaseValue(Arrays.asList("a", "b")));
        assertEquals("", converter.convertToDatabaseValue(Collections.emptyList()));
        assertNull(converter.convertToDatabaseValue(null));
        assertEquals(Arrays.asList("a", "b"), converter.convertToEntityProperty("a,b,"));
        assertEquals(Arrays.asList("a"), converter.convertToEntityProperty(converter.convertToDatabaseValue(Arrays.asList("a", ""))));
        assertNull(converter.convertToEntityProperty(""));
    }
}
