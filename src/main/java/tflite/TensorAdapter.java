/*
 * Exposes a TensorFlow Lite Tensor through the TensorInfo interface, reading the name, rank,
 * element count and shape from the wrapped tensor on each call. The data type is translated from
 * the TFLite enum to the SDK's own DataType. Quantization parameters come from the interface's
 * default implementation, not from the tensor.
 */
package tflite;

import com.kwai.sdk.eve.internal.nn.api.DataType;

import org.jetbrains.annotations.NotNull;
import org.tensorflow.lite.Tensor;

import inference.QuantParams;
import inference.TensorInfo;

public final class TensorAdapter implements TensorInfo {

    public final Tensor tensor;

    public TensorAdapter(@NotNull Tensor tensor) {
        this.tensor = tensor;
    }

    @NotNull
    @Override
    public String name() {
        return tensor.name();
    }

    @NotNull
    @Override
    public DataType getDataType() {
        org.tensorflow.lite.DataType dtypeNative =  tensor.dataType();
        // map the TensorFlow Lite type onto the SDK's own type
        DataType dataType;
        // Each of the seven listed TFLite types maps to the SDK constant of the same name. Any
        // other value reaches the default branch and throws IllegalStateException, so callers
        // never receive a null type.
        switch (dtypeNative) {
            case FLOAT32:
                dataType = DataType.FLOAT32;
                break;
            case INT32:
                dataType = DataType.INT32;
                break;
            case UINT8:
                dataType = DataType.UINT8;
                break;
            case INT64:
                dataType = DataType.INT64;
                break;
            case STRING:
                dataType = DataType.STRING;
                break;
            case BOOL:
                dataType = DataType.BOOL;
                break;
            case INT8:
                dataType = DataType.INT8;
                break;
            default:
                throw new IllegalStateException("unknown data type");
        }
        return dataType;
    }

    @Override
    public int getRank() {
        return tensor.numDimensions();
    }

    @Override
    public int getElementCount() {
        return tensor.numElements();
    }

    @NotNull
    @Override
    public int[] getShape() {
        return tensor.shape();
    }

    @NotNull
    @Override
    public QuantParams getQuantParams() {
        // The Kotlin interface default is called explicitly through DefaultImpls, because Java
        // classes do not inherit those bodies. The wrapped tensor's own quantization is not
        // consulted.
        return TensorInfo.DefaultImpls.getQuantParams(this);
    }
}
