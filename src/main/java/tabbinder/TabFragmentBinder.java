package tabbinder;

import org.jetbrains.annotations.Nullable;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Holds the subscriptions an atomic tab makes on its fragment, from attach until detach.
 */
public final class TabFragmentBinder {
    @Nullable
    public CompositeDisposable disposableHolder;
}
