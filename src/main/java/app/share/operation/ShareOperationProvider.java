/*
 * Supplies the share operations that apply to a given model.
 */
package app.share.operation;

import com.velbeno.gifshow.share.OperationModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ShareOperationProvider {
    @NotNull
    List<ShareOperation> getOperations(@NotNull OperationModel operationModel);
}
