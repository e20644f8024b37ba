/*
 * Registers accessors that read parts of a RecyclerFragment on demand: two passed with the string
 * keys ADAPTER and PAGE_LIST, four with the class of what they return. Each accessor calls the
 * fragment's getter at get time. createRegistry and init hand this factory to
 * ProviderFactoryHelper.
 */
package app.fragment.rx;

import com.smile.gifshow.annotation.provider.v2.AccessorRegistry;

import androidx.recyclerview.widget.RecyclerView;

import com.kwai.library.widget.refresh.RefreshLayout;
import com.velbeno.gifshow.recycler.fragment.RecyclerFragment;

import detail.binding.LoadingView2;
import provider.ProviderFactory;
import provider.ProviderFactoryHelper;

public final class RecyclerAccessorProvider implements ProviderFactory {
    @Override // provider.ProviderFactory
    public void register(AccessorRegistry registry, Object target) {
        // The target must be a RecyclerFragment, or this cast throws before anything is
        // registered.
        RecyclerFragment recyclerFragment = (RecyclerFragment) target;
        registry.i("ADAPTER", new AdapterAccessor(this, recyclerFragment));
        registry.i("PAGE_LIST", new PageListAccessor(this, recyclerFragment));
        registry.h(RecyclerView.class, new RecyclerViewAccessor(this, recyclerFragment));
        registry.h(RefreshLayout.class, new RefreshLayoutAccessor(this, recyclerFragment));
        registry.h(LoadingView2.class, new PresenterAccessor(this, recyclerFragment));
        // An IllegalArgumentException from this last registration is swallowed, leaving the five
        // earlier ones in place.
        try {
            registry.h(RecyclerFragment.class, new RecyclerFragmentAccessor(this, recyclerFragment));
        } catch (IllegalArgumentException e) {
            // registration rejected; ignored
        }
    }

    @Override // provider.ProviderFactory
    public AccessorRegistry createRegistry(Object target) {
        return ProviderFactoryHelper.createRegistry(this, target);
    }

    @Override // provider.ProviderFactory
    public ProviderFactory init() {
        return ProviderFactoryHelper.init(this);
    }
}
