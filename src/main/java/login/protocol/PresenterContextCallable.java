/*
 * Callable that returns ColorResolver.getTextColor for the presenter's context. onBind runs it on
 * the background scheduler and zips its result in as the first value.
 */
package login.protocol;

import color.ColorResolver;

import java.util.concurrent.Callable;

public final class PresenterContextCallable implements Callable {
    public final ProtocolPresenter presenter;

    public PresenterContextCallable(final ProtocolPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object call() {
        return ColorResolver.getTextColor(this.presenter.getContext());
    }
}
