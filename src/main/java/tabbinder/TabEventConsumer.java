package tabbinder;

import com.trello.rxlifecycle3.android.FragmentEvent;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import app.base2.Disposables;
import io.reactivex.functions.Consumer;

/**
 * Follows the tab fragment's lifecycle and releases the binder's subscriptions once it detaches.
 */
public final class TabEventConsumer<T> implements Consumer<T> {
    public final TabFragmentBinder binder;
    public final BaseFragment fragment;

    public TabEventConsumer(TabFragmentBinder binder, BaseFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void accept(T event) {
        if (event == FragmentEvent.DETACH) {
            Disposables.dispose(binder.disposableHolder);
        }
    }
}
