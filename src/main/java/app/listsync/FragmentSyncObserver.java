/*
 * Turns adapter change notifications into sync calls for the affected items, tying each item's
 * sync to the fragment's lifecycle and a shared context. Every overridden callback funnels into
 * syncRange. syncRange copies the adapter's items and clamps the range to that copy. It then
 * either maps each item to a Syncable through the mapper or uses items that are already Syncable.
 * A full onChanged resyncs everything, a move resyncs only the destination range, and removals are
 * not overridden, so they start no sync.
 */
package app.listsync;

import androidx.recyclerview.widget.RecyclerView;

import com.kwai.robust.PatchProxy;

import java.util.ArrayList;

import app.rx.Consumer2;
import app.sync.Syncable;
import detail.binding.ItemAdapter;
import detail.binding.ListFragment;
import androidx.arch.core.util.Function;

public class FragmentSyncObserver extends RecyclerView.AdapterDataObserver {
    public final ItemAdapter adapter;
    public final Consumer2 context;
    public final ListFragment fragment;
    /**
     * When set, its result is cast to Syncable for every item in range, so it must return one;
     * when null, non-Syncable items are skipped.
     */
    public final Function mapper;

    public FragmentSyncObserver(ItemAdapter adapter, Function mapper, ListFragment fragment,
                                Consumer2 consumer2) {
        this.adapter = adapter;
        this.mapper = mapper;
        this.fragment = fragment;
        this.context = consumer2;
    }

    // Starts syncing every item of the given range with the fragment
    public final void syncRange(int positionStart, int itemCount) {
        if (PatchProxy.applyVoidIntInt(FragmentSyncObserver.class, "6", this, positionStart, itemCount)) {
            return;
        }
        // Works on a copy of the adapter's items, so the loop bound comes from the copy's size. A
        // negative start is raised to 0: positionStart=-2, itemCount=4 gives the end min(2, size)
        // and syncs positions 0 and 1.
        ArrayList arrayList = new ArrayList(this.adapter.getItems());
        // positionStart is the start and itemCount the count, clamped to the list. Example:
        // positionStart=3, itemCount=5 on 6 items syncs positions 3 to 5.
        for (int max = Math.max(0, positionStart); max < Math.min(itemCount + positionStart, arrayList.size()); max++) {
            Object item = arrayList.get(max);
            // Per-item PatchProxy check; when it reports true, this item is left to that call and
            // skipped here.
            if (!PatchProxy.applyVoidOneRefs(item, this, FragmentSyncObserver.class, "7")) {
                Function itemMapper = this.mapper;
                // getFragment() is cast to LifecycleProvider, so the fragment must provide one;
                // its lifecycle() stream is what each sync is started with.
                if (itemMapper != null) {
                    ((Syncable) itemMapper.apply(item)).startSyncWithFragment(((com.trello.rxlifecycle3.LifecycleProvider) this.fragment.getFragment()).lifecycle(),
                            this.context);
                } else if (item instanceof Syncable) {
                    ((Syncable) item).startSyncWithFragment(((com.trello.rxlifecycle3.LifecycleProvider) this.fragment.getFragment()).lifecycle(), this.context);
                }
            }
        }
    }


    @Override
    public void onChanged() {
        if (PatchProxy.applyVoid(this, FragmentSyncObserver.class, "1")) {
            return;
        }
        // A full change resyncs from position 0; the count comes from getCount while syncRange
        // still clamps to the size of getItems.
        syncRange(0, this.adapter.getCount());
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        if (PatchProxy.applyVoidIntInt(FragmentSyncObserver.class, "2", this, positionStart, itemCount)) {
            return;
        }
        syncRange(positionStart, itemCount);
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        if (PatchProxy.applyVoidIntIntObject(FragmentSyncObserver.class, "3", this, positionStart, itemCount, payload)) {
            return;
        }
        super.onItemRangeChanged(positionStart, itemCount, payload);
        syncRange(positionStart, itemCount);
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        if (PatchProxy.applyVoidIntInt(FragmentSyncObserver.class, "4", this, positionStart, itemCount)) {
            return;
        }
        syncRange(positionStart, itemCount);
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        if (PatchProxy.applyVoidIntIntInt(FragmentSyncObserver.class, "5", this, fromPosition, toPosition, itemCount)) {
            return;
        }
        // Moved items end up at toPosition, so only that range is resynced; moving 1 item from 2
        // to 5 resyncs position 5.
        syncRange(toPosition, itemCount);
    }
}
