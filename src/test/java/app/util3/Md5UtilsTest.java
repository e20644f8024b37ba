package app.util3;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Md5UtilsTest {

    @Test
    public void toHexTreatsBytesAsUnsignedTwoDigits() {
        assertEquals("ff", Md5Utils.toHex((byte) -1));
        assertEquals("80", Md5Utils.toHex((byte) -128));
        assertEquals("0a", Md5Utils.toHex((byte) 10));
    }

    @Test
    public void md5HexAndItsMiddleSixteenChars() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Utils.md5Hex("abc"));
        assertEquals("3cd24fb0d6963f7d", Md5Utils.md5Short("abc"));
        assertNull(Md5Utils.md5Bytes(""));
        assertEquals(16, Md5Utils.md5Bytes("abc").length);
    }
}
