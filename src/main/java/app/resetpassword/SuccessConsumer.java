/*
 * On a successful reset, it reports action 7, sets RESULT_OK and finishes the activity. The
 * response content is not read.
 */
package app.resetpassword;

import android.app.Activity;

import app.rx.Consumer2;

import net.sydalor.ApiResponse2;

public final class SuccessConsumer implements Consumer2 {

    public final ResetPasswordPresenter presenter;

    @Override
    public final void accept(Object obj) {
        ApiResponse2 response = (ApiResponse2) obj;
        ResetPasswordPresenter resetPasswordPresenter = this.presenter;

        resetPasswordPresenter.reportAction(7);
        resetPasswordPresenter.getActivity().setResult(Activity.RESULT_OK);
        resetPasswordPresenter.getActivity().finish();
    }

    public SuccessConsumer(ResetPasswordPresenter resetPasswordPresenter) {
        super();
        this.presenter = resetPasswordPresenter;
    }
}
