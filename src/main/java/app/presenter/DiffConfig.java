package app.presenter;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Module config of a list component, held by its ComponentHolder; as the config of a list differ
 * (app.recycler.diff.AsyncListDiffer), it gives how items compare and what to run once an update
 * has been dispatched (may be null).
 */
public class DiffConfig {
    private DiffUtil.ItemCallback itemCallback;
    private Runnable listUpdatedCallback;

    public DiffConfig() {
    }

    public DiffConfig(DiffUtil.ItemCallback itemCallback, Runnable listUpdatedCallback) {
        this.itemCallback = itemCallback;
        this.listUpdatedCallback = listUpdatedCallback;
    }

    public DiffUtil.ItemCallback getItemCallback() {
        return itemCallback;
    }

    public Runnable getListUpdatedCallback() {
        return listUpdatedCallback;
    }
}
