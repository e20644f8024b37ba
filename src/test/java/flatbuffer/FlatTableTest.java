package flatbuffer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlatTableTest {

    // vtable at 4 (size 6, one field at +4), table at 16, its field holds an offset to "abc" at 24.
    private static FlatTable table(byte last) {
        ByteBuffer bb = ByteBuffer.allocate(32).order(ByteOrder.LITTLE_ENDIAN);
        bb.putShort(4, (short) 6).putShort(6, (short) 8).putShort(8, (short) 4);
        bb.putInt(16, 12).putInt(20, 4).putInt(24, 3);
        bb.put(28, (byte) 'a').put(29, (byte) 'b').put(30, last);
        FlatTable t = new FlatTable();
        t.buffer = bb;
        t.offset = 16;
        return t;
    }

    @Test
    public void fieldsBeyondTheVtableAreAbsentAndOffsetsResolveRelatively() {
        FlatTable t = table((byte) 'c');
        assertEquals(4, t.fieldOffset(4));
        assertEquals(0, t.fieldOffset(6));
        assertEquals(24, t.dataOffset(20));
        assertEquals(3, t.readIndirectInt(4));
        assertEquals(28, t.vectorOffset(4));
    }

    @Test
    public void readStringDecodesUtf8WithoutMovingTheBufferAndFailsOnBadBytes() {
        FlatTable t = table((byte) 'c');
        assertEquals("abc", t.readString(t.offset + t.fieldOffset(4)));
        assertEquals(0, t.buffer.position());
        try {
            table((byte) 0xFF).readString(20);
            fail();
        } catch (Error expected) {
        }
    }
}
