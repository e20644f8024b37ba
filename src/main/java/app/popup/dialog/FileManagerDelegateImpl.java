package app.popup.dialog;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Once the list is laid out, scrolls to the first selected item.
 */
public final class FileManagerDelegateImpl implements Runnable {
    public final PopupDialog.Builder builder;
    public final RecyclerView recyclerView;

    public FileManagerDelegateImpl(PopupDialog.Builder builder, RecyclerView recyclerView) {
        this.builder = builder;
        this.recyclerView = recyclerView;
    }

    @Override
    public void run() {
        if (!builder.selectedIndices.isEmpty()) {
            recyclerView.scrollToPosition(builder.selectedIndices.get(0));
        }
    }
}
