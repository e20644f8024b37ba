package login;

import android.app.Activity;
import android.content.Intent;

import activityresult.ActivityResultListener;

public final class LoginActivityResultListener implements ActivityResultListener {
    public final ForgotPasswordClickListener host;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        ForgotPasswordClickListener forgotPasswordClickListener = this.host;
        // Only RESULT_OK from the forgot-password flow closes the login activity, and it
        // passes RESULT_OK on. When there is no activity, nothing happens.
        if (forgotPasswordClickListener.presenter.getActivity() != null && resultCode == Activity.RESULT_OK) {
            forgotPasswordClickListener.presenter.getActivity().setResult(Activity.RESULT_OK);
            forgotPasswordClickListener.presenter.getActivity().finish();
        }
    }

    public LoginActivityResultListener(ForgotPasswordClickListener host) {
        this.host = host;
    }
}
