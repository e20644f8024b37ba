/*
 * Recomputes the wrapped list view's visible items on every RecyclerView scroll callback.
 */
package list.scroll;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kwai.robust.PatchProxy;
import com.zalnedex.component.listview.TKListView2;

public class VisibleItemsScrollListener extends RecyclerView.OnScrollListener {
    public final TKListView2 listView;

    public VisibleItemsScrollListener(TKListView2 listView) {
        this.listView = listView;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

        // A patch hook returning true replaces the whole callback.
        if (PatchProxy.applyVoidObjectIntInt(VisibleItemsScrollListener.class, "1", this, recyclerView, dx, dy)) {
            return;
        }
        // This also runs with dx and dy both zero, which RecyclerView reports after a layout pass.
        listView.calculateVisibleItems();
    }
}
