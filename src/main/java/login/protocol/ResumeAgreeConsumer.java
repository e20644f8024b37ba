/*
 * Turns each resume emission into a refreshView call on the given AgreePolicyPresenter; the
 * Boolean's value does not change what happens.
 */
package login.protocol;

import app.rx.Consumer2;

public final class ResumeAgreeConsumer implements Consumer2 {

    public final AgreePolicyPresenter presenter;

    public ResumeAgreeConsumer(AgreePolicyPresenter agreePolicyPresenter) {
        this.presenter = agreePolicyPresenter;
    }

    @Override
    public final void accept(Object value) {
        AgreePolicyPresenter presenter = this.presenter;
        Boolean bool = (Boolean) value;
        presenter.refreshView();
    }
}
