/*
 * Click handler for one panel item. It notifies the panel listener, runs the operation, reports
 * completion to the stats listener and can then dismiss the panel. It reads all its callbacks from
 * the holder, so the holder's null listeners decide which of these steps happen.
 */
package app.sharepanel;

import android.view.View;

import com.kwai.robust.PatchProxy;

import app.share.report.ShareEventCallback;
import share.panel.ExecutableOp;

public final class ItemClickListener implements View.OnClickListener {
    public final int column;
    public final OperationViewHolder holder;
    public final ExecutableOp operation;
    public final int row;

    @Override
    public final void onClick(View view) {
        if (!PatchProxy.applyVoidOneRefs(view, this, ItemClickListener.class, "1")) {
            PanelListener panelListener = this.holder.panelListener;
            if (panelListener != null) {
                // This fires before execute(), and gets the stored column and row exactly as they
                // were passed in.
                panelListener.onOperationDrag(this.operation, this.holder.itemView, this.column, this.row);
            }
            this.operation.execute();
            ShareEventCallback statsListener = this.holder.statsListener;
            if (statsListener != null) {
                // The stats listener gets values shifted by one: a stored column 4 and row 0 are
                // reported as 5 and 1.
                statsListener.onOpFinish(this.operation, this.column + 1, this.row + 1);
            }
            // Dismissal comes last, after the operation has run and been reported.
            if (this.operation.getTaskInfo().mAutoHidePanelWhenClicked) {
                this.holder.uiController.dismiss();
            }
        }
    }

    public ItemClickListener(OperationViewHolder operationViewHolder, ExecutableOp executableOp, int column, int row) {
        this.holder = operationViewHolder;
        this.operation = executableOp;
        this.column = column;
        this.row = row;
    }
}
