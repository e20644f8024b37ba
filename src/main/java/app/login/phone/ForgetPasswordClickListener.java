/*
 * Opens the forget-password dialog after logging the click. It wires the dialog's result to
 * ActivityResultFinisher, so a RESULT_OK from the dialog closes the login page.
 */
package app.login.phone;

import android.view.View;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.widget.OnViewClickListener;

import app.password.launcher.ForgetPasswordDialogLauncher;
import app.password.builder.ForgetPasswordDialogBuilder;

// 忘记密码点击
public class ForgetPasswordClickListener extends OnViewClickListener {
    public final LoginModePresenter presenter;

    public ForgetPasswordClickListener(LoginModePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onViewClick(View v) {
        presenter.reportForgetPasswordClick();
        ForgetPasswordDialogBuilder builder = new ForgetPasswordDialogBuilder();
        // Nothing is prefilled: all three text fields are passed as empty.
        builder.setPrefilledInfo("", "", "", true);
        builder.setActivityResultListener(new ActivityResultFinisher(this));
        // The cast requires the host to be a GifshowActivity.
        new ForgetPasswordDialogLauncher(builder, 2131771890).dialog.show((GifshowActivity) presenter.getActivity());
    }
}
