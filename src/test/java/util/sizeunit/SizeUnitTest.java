package util.sizeunit;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SizeUnitTest {

    @Test
    public void convertsWithBinaryFactorsWithoutIntOverflow() {
        assertEquals(1.0f, SizeUnit.Bytes.INSTANCE.toMegaBytes(1048576), 0f);
        assertEquals(3072.0f, SizeUnit.KiloBytes.INSTANCE.toBytes(3), 0f);
        assertEquals(2.0f, SizeUnit.KiloBytes.INSTANCE.toMegaBytes(2048L), 0f);
        assertEquals(4294967296.0f, SizeUnit.MegaBytes.INSTANCE.toBytes(4096), 0f);
    }
}
