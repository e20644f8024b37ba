/*
 * Receiver for panel events. In the shown code, OperationAdapter calls onOperationDrop when it
 * binds an item itself, and ItemClickListener calls onOperationDrag just before executing a
 * clicked operation.
 */
package app.sharepanel;

import android.view.View;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import share.model.PanelState;
import share.panel.ExecutableOp;

public interface PanelListener {
    void onCancel();

    void onOperationClick(@NotNull ExecutableOp executableOp, @NotNull View view);

    void onOperationDrag(@NotNull ExecutableOp executableOp, @NotNull View view, int i, int i2);

    void onOperationDrop(@NotNull ExecutableOp executableOp, @NotNull View view, int i, int i2);

    void onOperationLongClick(@NotNull ExecutableOp executableOp, @NotNull View view);

    void onOperationsShown(@NotNull List<? extends ExecutableOp> list, @NotNull View view, int position);

    void onPanelHide(@NotNull PanelState panelState);

    void onPanelShow(@NotNull PanelState panelState);

    void onTitleClick(@NotNull String str, @NotNull View view);
}
