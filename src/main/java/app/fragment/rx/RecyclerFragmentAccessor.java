/*
 * Accessor whose get returns the RecyclerFragment it was built with. RecyclerAccessorProvider
 * passes it with the class RecyclerFragment and ignores an IllegalArgumentException from that
 * registration.
 */
package app.fragment.rx;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.gifshow.recycler.fragment.RecyclerFragment;

public class RecyclerFragmentAccessor extends Accessor {

    public final RecyclerFragment fragment;
    public final RecyclerAccessorProvider provider;

    @Override // com.smile.gifshow.annotation.provider.v2.Accessor
    public Object get() {
        return this.fragment;
    }

    public RecyclerFragmentAccessor(RecyclerAccessorProvider recyclerAccessorProvider, RecyclerFragment recyclerFragment) {
        this.provider = recyclerAccessorProvider;
        this.fragment = recyclerFragment;
    }
}
