/*
 * Result listener given to the registration info page that OneKeyLoginPresenter.postLogin starts
 * for new users. It keeps only the presenter, and its handler reads the presenter's loginFragment.
 */
package login2;

import android.content.Intent;

import com.velbeno.login.userlogin.fragment.LoginFragment;

import activityresult.ActivityResultListener;

import model.LoginResponse;

public final class RegisterResultCallback implements ActivityResultListener {

    public final OneKeyLoginPresenter presenter;

    public RegisterResultCallback(OneKeyLoginPresenter presenter, LoginResponse response, boolean isNewUser) {
        this.presenter = presenter;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        LoginFragment loginFragment = this.presenter.loginFragment;
    }
}
