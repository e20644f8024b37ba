package app.base2;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NumberParserTest {

    @Test
    public void emptyMalformedAndOutOfRangeInputGiveTheDefault() {
        assertEquals(42, NumberParser.parseIntOrDefault("42", 7));
        assertEquals(7, NumberParser.parseIntOrDefault(null, 7));
        assertEquals(7, NumberParser.parseIntOrDefault("3000000000", 7));
        assertEquals(3000000000L, NumberParser.parseLongOrDefault("3000000000", -1));
        assertEquals(-1, NumberParser.parseLongOrDefault("12a", -1));
        assertEquals(0, NumberParser.parseLong(""));
    }
}
