package app.password.launcher;

import android.content.Intent;

import app.password.builder.ForgetPasswordDialogBuilder;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.login.util.LoginPageLauncher;

/**
 * Opens the login activity's password-reset page for the builder's account; its result goes to
 * the builder's listener.
 */
public class ForgetPasswordDialogLauncher {
    public static final int REQUEST_CODE = 8197;

    public final ForgetPasswordDialogBuilder builder;
    public final int titleRes;
    public final Request request = new Request();
    public final Request dialog = request;

    public ForgetPasswordDialogLauncher(ForgetPasswordDialogBuilder builder, int titleRes) {
        this.builder = builder;
        this.titleRes = titleRes;
    }

    public class Request {
        public void launch(GifshowActivity activity) {
            LoginPageLauncher launcher = LoginPageLauncher.create(LoginPageLauncher.LoginType.CAPTCHA_RESET_PASSWORD);
            launcher.setActivity(activity);
            Intent intent = launcher.buildIntent();
            intent.putExtra("title", titleRes);
            intent.putExtra("country_code", builder.countryCode);
            intent.putExtra("phone", builder.phone);
            intent.putExtra("email", builder.email);
            intent.putExtra("phone_first", builder.phoneFirst);
            activity.startActivityForCallback(intent, REQUEST_CODE, builder.activityResultListener);
        }

        public void show(GifshowActivity activity) {
            launch(activity);
        }
    }
}
