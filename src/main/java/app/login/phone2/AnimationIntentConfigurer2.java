/*
 * Stateless singleton that adds two integer animation resource extras to the intent of the one-key
 * login page opened by LoginOptionsPresenter.launchPhoneOneKeyLogin.
 */
package app.login.phone2;

import android.content.Intent;

import com.velbeno.login.util.LoginPageLauncher;

public final class AnimationIntentConfigurer2 implements LoginPageLauncher.IntentConfigurer {
    public static final AnimationIntentConfigurer2 INSTANCE = new AnimationIntentConfigurer2();

    @Override
    public final void configure(Intent intent) {
        intent.putExtra("start_enter_page_animation", 2130772099);
        intent.putExtra("activityCloseEnterAnimation", 2130772106);
    }
}
