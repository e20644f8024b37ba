package util.text2;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.zip.GZIPInputStream;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {

    @Test
    public void sha1IsLowercaseHexOfUtf8AndNullForBlank() {
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", StringUtils.sha1("abc"));
        assertNull(StringUtils.sha1(" \t"));
        assertNull(StringUtils.sha1(null));
    }

    @Test
    public void gzipBase64PrefixesTheCharCountLittleEndianBeforeTheGzipBytes() throws Exception {
        String original = "\u00e9t\u00e9 \u00e9t\u00e9 \u00e9t\u00e9";
        byte[] raw = Base64.decode(StringUtils.gzipBase64(original), Base64.URL_SAFE);
        assertEquals(original.length(), ByteBuffer.wrap(raw, 0, 4).order(ByteOrder.LITTLE_ENDIAN).getInt());
        byte[] unzipped = new GZIPInputStream(new ByteArrayInputStream(Arrays.copyOfRange(raw, 4, raw.length))).readAllBytes();
        assertEquals(original, new String(unzipped, StandardCharsets.UTF_8));
        assertEquals("", StringUtils.gzipBase64(null));
    }
}
