package app.resetpassword;

import android.view.View;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

public final class CancelClickListener implements View.OnClickListener {

    public final SetPasswordPresenter presenter;

    @Override
    public final void onClick(View view) {
        // Any click here leaves the screen.
        PresenterV2 setPasswordPresenter = this.presenter;
        // Result code 0 equals Activity.RESULT_CANCELED, telling the caller no password was set.
        setPasswordPresenter.getActivity().setResult(0);
        setPasswordPresenter.getActivity().finish();
    }

    public CancelClickListener(SetPasswordPresenter setPasswordPresenter) {
        super();
        this.presenter = setPasswordPresenter;
    }
}
