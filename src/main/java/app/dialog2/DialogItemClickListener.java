/*
 * Item click handler that forwards the click with all of its arguments to the builder's item
 * listener, if one is set, and then always dismisses the dialog. The listener is read at click
 * time, so it can be set on the builder after this handler is made.
 */
package app.dialog2;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

public class DialogItemClickListener implements AdapterView.OnItemClickListener {
    public final GridDialogBuilder builder;
    public final Dialog dialog;


    public DialogItemClickListener(GridDialogBuilder builder, Dialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (builder.itemClickListener != null) builder.itemClickListener.onItemClick(parent, view, position, id);
        dialog.dismiss();
    }
}
