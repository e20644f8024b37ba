package app.resetpassword;

import app.rx.Consumer2;

public final class ErrorConsumer implements Consumer2 {

    public final ResetPasswordPresenter presenter;

    @Override
    public final void accept(Object obj) {
        // The error itself is not inspected. Every failure reports action 8, and the screen stays
        // open.
        Throwable throwable = (Throwable) obj;
        ResetPasswordPresenter resetPasswordPresenter = this.presenter;

        resetPasswordPresenter.reportAction(8);
    }

    public ErrorConsumer(ResetPasswordPresenter resetPasswordPresenter) {
        super();
        this.presenter = resetPasswordPresenter;
    }
}
