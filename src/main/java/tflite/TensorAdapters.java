/*
 * Static factory that wraps a TFLite Tensor in a new TensorAdapter; InterpreterWrapper uses it to
 * fill its tensor caches.
 */
package tflite;

import org.jetbrains.annotations.NotNull;
import org.tensorflow.lite.Tensor;

public final class TensorAdapters {

    @NotNull
    public static final TensorAdapter adapt(@NotNull Tensor tensor) {
        return new TensorAdapter(tensor);
    }
}
