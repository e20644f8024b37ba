package app.listsync;

import androidx.recyclerview.widget.RecyclerView;

import com.kwai.robust.PatchProxy;

import java.util.ArrayList;

import app.rx.Consumer2;
import app.sync.Syncable;
import detail.binding.ItemAdapter;
import detail.binding.ListFragment;
import androidx.arch.core.util.Function;

/**
 * Starts each affected item syncing with the fragment whenever the adapter reports a data change.
 */
public class FragmentSyncObserver extends RecyclerView.AdapterDataObserver {
    public final ItemAdapter adapter;
    public final Consumer2 context;
    public final ListFragment fragment;
    public final Function mapper;

    public FragmentSyncObserver(ItemAdapter adapter, Function mapper, ListFragment fragment,
                                Consumer2 consumer2) {
        this.adapter = adapter;
        this.mapper = mapper;
        this.fragment = fragment;
        this.context = consumer2;
    }

    // Starts syncing every item of the given range with the fragment
    public final void syncRange(int i, int i2) {
        if (PatchProxy.applyVoidIntInt(FragmentSyncObserver.class, "6", this, i, i2)) {
            return;
        }
        // Iterates a snapshot, so changes to the adapter's list during syncing do not affect this
        // loop.
        ArrayList arrayList = new ArrayList(this.adapter.getItems());
        // i is the start and i2 the count, clamped to the list. Example: i=3, i2=5 on 6 items
        // syncs positions 3 to 5.
        for (int max = Math.max(0, i); max < Math.min(i2 + i, arrayList.size()); max++) {
            Object obj = arrayList.get(max);
            if (!PatchProxy.applyVoidOneRefs(obj, this, FragmentSyncObserver.class, "7")) {
                Function itemMapper = this.mapper;
                // With a mapper, every item must map to a Syncable; without one, items that are
                // not Syncable are skipped.
                if (itemMapper != null) {
                    ((Syncable) itemMapper.apply(obj)).startSyncWithFragment(((com.trello.rxlifecycle3.LifecycleProvider) this.fragment.getFragment()).lifecycle(),
                            this.context);
                } else if (obj instanceof Syncable) {
                    ((Syncable) obj).startSyncWithFragment(((com.trello.rxlifecycle3.LifecycleProvider) this.fragment.getFragment()).lifecycle(), this.context);
                }
            }
        }
    }


    @Override
    public void onChanged() {
        if (PatchProxy.applyVoid(this, FragmentSyncObserver.class, "1")) {
            return;
        }
        // A whole-list change syncs every position from 0 up to the adapter count.
        syncRange(0, this.adapter.getCount());
    }

    @Override
    public void onItemRangeChanged(int i, int i2) {
        if (PatchProxy.applyVoidIntInt(FragmentSyncObserver.class, "2", this, i, i2)) {
            return;
        }
        syncRange(i, i2);
    }

    @Override
    public void onItemRangeChanged(int i, int i2, Object obj) {
        if (PatchProxy.applyVoidIntIntObject(FragmentSyncObserver.class, "3", this, i, i2, obj)) {
            return;
        }
        super.onItemRangeChanged(i, i2, obj);
        syncRange(i, i2);
    }

    @Override
    public void onItemRangeInserted(int i, int i2) {
        if (PatchProxy.applyVoidIntInt(FragmentSyncObserver.class, "4", this, i, i2)) {
            return;
        }
        syncRange(i, i2);
    }

    @Override
    public void onItemRangeMoved(int i, int i2, int i4) {
        if (PatchProxy.applyVoidIntIntInt(FragmentSyncObserver.class, "5", this, i, i2, i4)) {
            return;
        }
        // For a move, syncs itemCount items starting at the destination position; the source
        // position is not used.
        syncRange(i2, i4);
    }
}
