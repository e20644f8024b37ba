package evvinia;

import com.facebook.react.bridge.JavaOnlyArray;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TransformParserTest {

    @Test
    public void copiesAtMostTheBufferButReportsTheFullInputSize() {
        JavaOnlyArray input = new JavaOnlyArray();
        for (int i = 0; i < 11; i++) {
            input.pushDouble(i + 0.5);
        }
        float[] matrix = new float[9];
        assertEquals(11, TransformParser.copyValues(input, matrix));
        assertEquals(8.5f, matrix[8], 0f);
        float[] all = TransformParser.toFloatArray(input);
        assertEquals(11, all.length);
        assertEquals(10.5f, all[10], 0f);
        assertNull(TransformParser.toFloatArray(null));
    }
}
