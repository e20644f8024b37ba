package app.resetpassword;

import android.app.Activity;

import app.rx.Consumer2;

import api.ApiResponse;

public final class SuccessConsumer implements Consumer2 {

    public final ResetPasswordPresenter presenter;

    @Override
    public final void accept(Object obj) {
        ApiResponse response = (ApiResponse) obj;
        ResetPasswordPresenter resetPasswordPresenter = this.presenter;

        // Reports action 7, then returns RESULT_OK to the caller and closes the screen.
        resetPasswordPresenter.reportAction(7);
        resetPasswordPresenter.getActivity().setResult(Activity.RESULT_OK);
        resetPasswordPresenter.getActivity().finish();
    }

    public SuccessConsumer(ResetPasswordPresenter resetPasswordPresenter) {
        super();
        this.presenter = resetPasswordPresenter;
    }
}
