/*
 * When RecyclerView recycles a holder, treats it as a CardView, destroys the data it carries, and
 * then removes that data from the fragment's ItemAdapter binders.
 */
package app.fragment.rx;

import androidx.recyclerview.widget.RecyclerView;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.recycler.fragment.RecyclerFragment;

import java.util.Objects;

import detail.binding.CardView;
import detail.binding.ItemAdapter;

public final class ViewHolderRecycleListener implements RecyclerView.RecyclerListener {

    public final RecyclerFragment fragment;

    @Override // androidx.recyclerview.widget.c_2.a_2
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        ItemAdapter itemadapter;
        itemadapter = fragment.itemAdapter;
        // Throws NullPointerException if the fragment has no itemAdapter; a holder that is not a
        // CardView fails the cast below with ClassCastException.
        Objects.requireNonNull(itemadapter);
        if (PatchProxy.applyVoidOneRefs(viewHolder, itemadapter, ItemAdapter.class, "17")) {
            return;
        }
        CardView cardView = (CardView) viewHolder;
        cardView.data.destroy();
        itemadapter.binders.remove(cardView.data);
    }

    public ViewHolderRecycleListener(RecyclerFragment recyclerFragment) {
        this.fragment = recyclerFragment;
    }
}
