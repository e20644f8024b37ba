/*
 * Accessor whose get calls the RecyclerFragment's getLoadingView on each get.
 * RecyclerAccessorProvider creates one per fragment and passes it with the class LoadingView2.
 */
package app.fragment.rx;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.gifshow.recycler.fragment.RecyclerFragment;

public class PresenterAccessor extends Accessor {

    public final RecyclerFragment fragment;
    public final RecyclerAccessorProvider provider;

    @Override // com.smile.gifshow.annotation.provider.v2.Accessor
    public Object get() {
        return this.fragment.getLoadingView();
    }

    public PresenterAccessor(RecyclerAccessorProvider recyclerAccessorProvider, RecyclerFragment recyclerFragment) {
        this.provider = recyclerAccessorProvider;
        this.fragment = recyclerFragment;
    }
}
