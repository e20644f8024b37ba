package app.log10;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogBufferTest {

    private static List<String> writes(LogBuffer buffer, char[] scratch) throws Exception {
        List<String> writes = new ArrayList<>();
        buffer.writeTo(new StringWriter() {
            @Override
            public void write(char[] c, int off, int len) {
                writes.add(new String(c, off, len));
            }
        }, scratch);
        return writes;
    }

    @Test
    public void writesChunksThroughTheArrayEachTimeItFills() throws Exception {
        LogBuffer buffer = new LogBuffer();
        buffer.chunks.add("abc");
        buffer.chunks.add("defgh");
        assertEquals(List.of("abcd", "efgh"), writes(buffer, new char[4]));
        assertEquals(List.of("abcde", "fgh"), writes(buffer, new char[5]));
        assertEquals(List.of(), writes(buffer, new char[0]));
    }
}
