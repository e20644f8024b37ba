/*
 * Copies numbers from a React Native ReadableArray into float arrays. Each method first asks
 * PatchProxy and returns its result whenever that result is not the PatchProxyResult.class
 * sentinel.
 */
package evvinia;

import com.facebook.react.bridge.ReadableArray;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class TransformParser {
    public static float[] toFloatArray(ReadableArray transforms) {
        Object result = PatchProxy.applyOneRefs(transforms, null, TransformParser.class, "1");
        if (result != PatchProxyResult.class) {
            return (float[]) result;
        }
        // A null input returns null; otherwise the array is sized to the input, so every element
        // is copied.
        float[] values = null;
        if (transforms != null) {
            values = new float[transforms.size()];
            copyValues(transforms, values);
        }
        return values;
    }

    public static int copyValues(ReadableArray values, float[] matrix) {
        Object result = PatchProxy.applyTwoRefs(values, matrix, null, TransformParser.class, "2");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        // The copy is clamped to the target length, but the return is the full source size, so
        // callers can detect oversized input. For example, 7 values into a 9-slot array copies 7
        // and returns 7.
        int size = values.size();
        if (size > matrix.length) {
            size = matrix.length;
        }
        for (int i = 0; i < size; i++) {
            matrix[i] = (float) values.getDouble(i);
        }
        return values.size();
    }
}
