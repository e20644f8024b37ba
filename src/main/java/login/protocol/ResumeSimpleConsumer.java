/*
 * Turns each resume emission into a refreshView call on the given SimplePolicyPresenter; the
 * Boolean's value does not change what happens.
 */
package login.protocol;

import app.rx.Consumer2;

public final class ResumeSimpleConsumer implements Consumer2 {

    public final SimplePolicyPresenter presenter;

    public ResumeSimpleConsumer(SimplePolicyPresenter simplePolicyPresenter) {
        this.presenter = simplePolicyPresenter;
    }

    @Override
    public final void accept(Object value) {
        SimplePolicyPresenter presenter = this.presenter;
        Boolean bool = (Boolean) value;
        presenter.refreshView();
    }
}
