package app.login.ui;

import android.content.Intent;

import com.velbeno.login.util.LoginPageLauncher;

/**
 * Shared decorator that writes the same two animation extra keys as LoginCloseAnimationInjector,
 * but with different resource values.
 */
public final class LoginOpenAnimationInjector implements LoginPageLauncher.IntentDecorator {
    public static final LoginOpenAnimationInjector INSTANCE = new LoginOpenAnimationInjector();

    @Override
    public final void decorate(Intent intent) {
        intent.putExtra("start_enter_page_animation", 2130772033);
        intent.putExtra("activityCloseEnterAnimation", 2130772035);
    }
}
