package app.login.ui;

import android.content.Intent;

import com.velbeno.login.util.LoginPageLauncher;

/**
 * Shared decorator that puts two animation resource extras on a login page intent, under the
 * start_enter_page_animation and activityCloseEnterAnimation keys.
 */
public final class LoginCloseAnimationInjector implements LoginPageLauncher.IntentDecorator {
    public static final LoginCloseAnimationInjector INSTANCE = new LoginCloseAnimationInjector();

    @Override
    public final void decorate(Intent intent) {
        intent.putExtra("start_enter_page_animation", 2130772096);
        intent.putExtra("activityCloseEnterAnimation", 2130772102);
    }
}
