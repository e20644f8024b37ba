/*
 * Holds model inputs: named tensor buffers in a TreeMap, so they iterate in key order, plus
 * optional byte buffers keyed by integer. The byte buffers start null.
 */
package pridenix;

import com.kwai.robust.PatchProxy;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.TreeMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

public final class TensorInputs {
    @Nullable
    public Map<Integer, ? extends ByteBuffer> byteBuffers;
    @NotNull
    public TreeMap<String, TensorBuffer> tensors;

    public TensorInputs() {
        if (!PatchProxy.applyVoid(this, TensorInputs.class, "1")) {
            tensors = new TreeMap<String, TensorBuffer>();
        }
    }
}
