/*
 * Contract that turns one TensorData, two TensorData lists, options and a flag into a TensorInputs
 * of named tensor buffers.
 */
package pridenix;

import tensormodel.TensorData;
import tensormodel.ProcessOptions;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface TensorProcessor {
    @NotNull
    TensorInputs process(@NotNull TensorData tensorData, @NotNull List<? extends TensorData> list, @NotNull List<? extends TensorData> list2, @NotNull ProcessOptions processOptions, boolean z);
}
