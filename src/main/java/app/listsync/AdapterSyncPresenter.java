/*
 * Keeps the injected adapter's items syncing with the injected fragment while this presenter is
 * bound. doInject pulls the adapter and fragment by name. The first onBind builds one
 * FragmentSyncObserver, or takes one returned by the PatchProxy call keyed on SyncTag, and
 * registers it on the adapter; onUnbind unregisters it. The observer lives in a field, so the same
 * instance is registered and removed across rebinds. doInject must run before the first onBind,
 * because the observer captures the adapter and fragment when it is created.
 */
package app.listsync;

import androidx.recyclerview.widget.RecyclerView;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import app.rx.Consumer2;
import app.sync.Syncable;
import detail.binding.ItemAdapter;
import detail.binding.ListFragment;
import androidx.arch.core.util.Function;

public class AdapterSyncPresenter extends PresenterV2 {
    public ItemAdapter adapter;
    public ListFragment fragment;

    public Consumer2 context;
    /**
     * Optional; when null, FragmentSyncObserver syncs only items that are themselves Syncable.
     */
    public Function<?, Syncable> mapper;
    public RecyclerView.AdapterDataObserver observer;

    public AdapterSyncPresenter() {
        this(null, null);
    }

    public AdapterSyncPresenter(Function<?, Syncable> mapper) {
        this(mapper, null);
    }

    public AdapterSyncPresenter(Function<?, Syncable> mapper, Consumer2 context) {
        // Each PatchProxy check here and below returns early when the call reports true, skipping
        // the method's own body.
        if (PatchProxy.applyVoidTwoRefs(mapper, (Object) null, this, AdapterSyncPresenter.class,
                "2")) {
            return;
        }
        this.mapper = mapper;
        this.context = context;
    }

    @Override
    public void onBind() {
        if (PatchProxy.applyVoid(this, AdapterSyncPresenter.class, "3")) {
            return;
        }
        // Built only on the first bind, so later binds reuse an observer holding the adapter,
        // fragment, mapper and context seen at that moment.
        if (this.observer == null) {
            Object applyFourRefs = PatchProxy.applyFourRefs(this.adapter, this.fragment,
                    this.context, this.mapper, null, SyncTag.class, "2");
            RecyclerView.AdapterDataObserver dataObserver = applyFourRefs != PatchProxyResult.class ?
                    (RecyclerView.AdapterDataObserver) applyFourRefs : new FragmentSyncObserver(this.adapter,
                    this.mapper, this.fragment, this.context);
            this.observer = dataObserver;
        }
        try {
            this.adapter.registerAdapterDataObserver(this.observer);
        } catch (IllegalStateException e) {
            // Observer is already registered
        }
    }

    @Override
    public void onUnbind() {
        if (PatchProxy.applyVoid(this, AdapterSyncPresenter.class, "4")) {
            return;
        }
        RecyclerView.AdapterDataObserver dataObserver = this.observer;
        // Null when onBind never ran, in which case there is nothing to unregister.
        if (dataObserver != null) {
            try {
                this.adapter.unregisterAdapterDataObserver(dataObserver);
            } catch (IllegalStateException e) {
                // Observer was not registered
            }
        }
    }

    @Override
    public void doInject() {
        if (PatchProxy.applyVoid(this, AdapterSyncPresenter.class, "1")) {
            return;
        }
        this.adapter = (ItemAdapter) injectByName("ADAPTER");
        this.fragment = (ListFragment) injectByName("FRAGMENT");
    }
}
