package app.qqshare;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ByteLimitUtilTest {

    @Test
    public void cutsToTheUtf8ByteLimitAndMarksTheCut() {
        assertEquals("\u4f60\u597d...", ByteLimitUtil.truncateByBytes("\u4f60\u597d\u4e16\u754c", 7));
        assertEquals("abcd...", ByteLimitUtil.truncateByBytes("abcdefgh", 4));
        assertEquals("abc", ByteLimitUtil.truncateByBytes("abc", 3));
        assertEquals("", ByteLimitUtil.truncateByBytes(null, 5));
    }
}
