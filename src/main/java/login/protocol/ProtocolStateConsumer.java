/*
 * Consumer for the protocol click subject. Every emission, whatever its value, calls
 * ProtocolPresenter.onConfirm and so toggles agreement exactly once.
 */
package login.protocol;

import io.reactivex.functions.Consumer;

public final class ProtocolStateConsumer implements Consumer {
    public final ProtocolPresenter presenter;

    public ProtocolStateConsumer(final ProtocolPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        this.presenter.onConfirm();
    }
}
