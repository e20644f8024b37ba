/*
 * Accessor whose get calls the RecyclerFragment's getRecyclerView on each get rather than once at
 * construction. RecyclerAccessorProvider creates one per fragment and passes it with the class
 * RecyclerView.
 */
package app.fragment.rx;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.gifshow.recycler.fragment.RecyclerFragment;

public class RecyclerViewAccessor extends Accessor {

    public final RecyclerFragment fragment;
    public final RecyclerAccessorProvider provider;

    @Override // com.smile.gifshow.annotation.provider.v2.Accessor
    public Object get() {
        return this.fragment.getRecyclerView();
    }

    public RecyclerViewAccessor(RecyclerAccessorProvider recyclerAccessorProvider, RecyclerFragment recyclerFragment) {
        this.provider = recyclerAccessorProvider;
        this.fragment = recyclerFragment;
    }
}
