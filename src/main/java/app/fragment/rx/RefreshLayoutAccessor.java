/*
 * Accessor whose get calls the RecyclerFragment's getRefreshLayout on each get rather than once at
 * construction. RecyclerAccessorProvider creates one per fragment and passes it with the class
 * RefreshLayout.
 */
package app.fragment.rx;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.gifshow.recycler.fragment.RecyclerFragment;

public class RefreshLayoutAccessor extends Accessor {

    public final RecyclerFragment fragment;
    public final RecyclerAccessorProvider provider;

    @Override // com.smile.gifshow.annotation.provider.v2.Accessor
    public Object get() {
        return this.fragment.getRefreshLayout();
    }

    public RefreshLayoutAccessor(RecyclerAccessorProvider recyclerAccessorProvider, RecyclerFragment recyclerFragment) {
        this.provider = recyclerAccessorProvider;
        this.fragment = recyclerFragment;
    }
}
