/*
 * Click handler for one ChoiceAdapter row. It records the clicked position on the adapter's
 * PopupDialog.Builder, notifies the builder's item click listener, and then dismisses the dialog.
 */
package app.selector;

import android.view.View;

import app.popup.dialog.PopupDialog;

public final class ItemClickListener implements View.OnClickListener {
    public final ChoiceAdapter adapter;
    public final ItemViewHolder holder;

    public ItemClickListener(ChoiceAdapter choiceAdapter, ItemViewHolder itemViewHolder) {
        this.adapter = choiceAdapter;
        this.holder = itemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        ChoiceAdapter choiceAdapter = this.adapter;
        ItemViewHolder itemViewHolder = this.holder;
        // The position is read from the holder at click time, so it matches where the row is
        // currently bound.
        int adapterPosition = itemViewHolder.getAdapterPosition();
        PopupDialog.Builder builder = choiceAdapter.owner;
        PopupDialog dialog = builder.popup;
        // The index is stored before the callback runs, so the callback is invoked after the
        // selection change.
        builder.setItemIndex(adapterPosition);
        choiceAdapter.owner.itemClickListener.onItemClick(dialog, view, adapterPosition);
        dialog.dismiss(4);
    }
}
