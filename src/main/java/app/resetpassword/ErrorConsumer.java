package app.resetpassword;

import app.rx.Consumer2;

import com.velbeno.login.util.LoginErrorHandler;

public final class ErrorConsumer implements Consumer2 {

    public final ResetPasswordPresenter presenter;

    @Override
    public final void accept(Object obj) {
        // Every failure shows its message, if it has one, reports action 8, and the screen stays
        // open.
        Throwable throwable = (Throwable) obj;
        ResetPasswordPresenter resetPasswordPresenter = this.presenter;

        LoginErrorHandler.handle(throwable);
        resetPasswordPresenter.reportAction(8);
    }

    public ErrorConsumer(ResetPasswordPresenter resetPasswordPresenter) {
        super();
        this.presenter = resetPasswordPresenter;
    }
}
