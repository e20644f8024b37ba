/*
 * Trims the quick-send adapter to the presenter's maxItemCount after layout. When the adapter
 * holds more items than allowed, it removes the tail from its item list and reports the removal if
 * the adapter is set to notify on change.
 */
package emoji.quicksend;

import androidx.recyclerview.widget.RecyclerView;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import quicksend.QuickSendAdapter;

import app.adapter2.BaseListAdapter;

public final class TrimAdapterTask implements Runnable {
    public final QuickSendPresenter presenter;

    public TrimAdapterTask(QuickSendPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        QuickSendPresenter presenter = this.presenter;
        // Nothing happens without an activity, without the RecyclerView, or when the adapter is
        // not a QuickSendAdapter.
        if (!PatchProxy.applyVoid(presenter, QuickSendPresenter.class, "6") && presenter.getActivity() != null) {
            RecyclerView quickSendView = presenter.quickSendView;
            if (quickSendView != null) {
                RecyclerView.Adapter adapter = quickSendView.getAdapter();
                if (adapter instanceof QuickSendAdapter) {
                    QuickSendAdapter quickSendAdapter = (QuickSendAdapter) adapter;
                    int count = quickSendAdapter.getDataCount();
                    int maxCount = presenter.maxItemCount;
                    if (count > maxCount) {
                        // Example: 7 items with a limit of 4 give removeCount 3, which clears
                        // indices 4 to 6.
                        int removeCount = count - maxCount;
                        // Drop every item past the allowed count
                        Object result = PatchProxy.applyIntInt(BaseListAdapter.class, "11", quickSendAdapter, maxCount, removeCount);
                        // The local removal runs only when the patch hook declines; clearing the
                        // subList view removes those entries from items itself.
                        if (result == PatchProxyResult.class) {
                            quickSendAdapter.items.subList(maxCount, maxCount + removeCount).clear();
                            if (quickSendAdapter.notifyOnChange) {
                                quickSendAdapter.notifyItemsRemoved(maxCount, removeCount);
                            }
                        }
                    }
                }
            }
        }
    }
}
