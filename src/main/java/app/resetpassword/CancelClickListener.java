/*
 * Closes the set-password screen from the action bar's left button, reporting RESULT_CANCELED to
 * the caller before finishing.
 */
package app.resetpassword;

import android.app.Activity;
import android.view.View;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

public final class CancelClickListener implements View.OnClickListener {

    public final SetPasswordPresenter presenter;

    @Override
    public final void onClick(View view) {
        PresenterV2 setPasswordPresenter = this.presenter;
        // RESULT_CANCELED tells the caller no password was set.
        setPasswordPresenter.getActivity().setResult(Activity.RESULT_CANCELED);
        // setResult runs before finish so that the result is delivered.
        setPasswordPresenter.getActivity().finish();
    }

    public CancelClickListener(SetPasswordPresenter setPasswordPresenter) {
        super();
        this.presenter = setPasswordPresenter;
    }
}
