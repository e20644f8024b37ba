/*
 * Callable that reads one color resource from the presenter's context. ProtocolPresenter.onBind
 * runs it on the background scheduler and zips its result in as the second value.
 */
package login.protocol;

import java.util.concurrent.Callable;

public final class ColorCallable implements Callable {
    public final ProtocolPresenter presenter;

    public ColorCallable(final ProtocolPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object call() {
        return this.presenter.getContext().getColor(2131105886);
    }
}
