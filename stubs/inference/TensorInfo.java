// Stand-in for the Eve SDK's tensor description; the default gives no quantization.
package inference;

import com.kwai.sdk.eve.internal.nn.api.DataType;

public interface TensorInfo {
    String name();

    DataType getDataType();

    int getRank();

    int getElementCount();

    int[] getShape();

    QuantParams getQuantParams();

    final class DefaultImpls {
        public static QuantParams getQuantParams(TensorInfo info) {
            return new QuantParams(0f, 0);
        }
    }
}
