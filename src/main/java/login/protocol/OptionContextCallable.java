/*
 * Callable that returns ColorResolver.getTextColor for the dialog presenter's context. Wrapping
 * the call lets an Observable run the lookup on a chosen scheduler.
 */
package login.protocol;

import color.ColorResolver;

import java.util.concurrent.Callable;

public final class OptionContextCallable implements Callable {
    public final ProtocolDialogPresenter presenter;

    public OptionContextCallable(final ProtocolDialogPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object call() {
        return ColorResolver.getTextColor(this.presenter.getContext());
    }
}
