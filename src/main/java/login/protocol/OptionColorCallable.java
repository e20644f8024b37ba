/*
 * Callable that reads one color resource from the dialog presenter's context. getColor's int
 * result is returned boxed as an Integer.
 */
package login.protocol;

import java.util.concurrent.Callable;

public final class OptionColorCallable implements Callable {
    public final ProtocolDialogPresenter presenter;

    public OptionColorCallable(final ProtocolDialogPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object call() {
        return this.presenter.getContext().getColor(2131104148);
    }
}
