package app.tensor;

import org.tensorflow.lite.support.common.TensorOperator;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

public final class TensorOps {

    // Applies the operator to an untyped argument that must be a TensorBuffer.
    public static Object apply(TensorOperator operator, Object any) {
        // Throws ClassCastException when any is not a TensorBuffer.
        return operator.apply((TensorBuffer) any);
    }
}
