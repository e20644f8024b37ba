/*
 * Stateless intent configurer that puts two page-animation resource extras on a launch intent.
 * LoginOptionsFragment passes its shared INSTANCE when it starts the one-key phone login page.
 */
package app.login.phone2;

import android.content.Intent;

import com.velbeno.login.util.LoginPageLauncher;

public final class AnimationIntentConfigurer implements LoginPageLauncher.IntentConfigurer {
    public static final AnimationIntentConfigurer INSTANCE = new AnimationIntentConfigurer();

    @Override
    public final void configureIntent(Intent intent) {
        intent.putExtra("start_enter_page_animation", 2130772099);
        intent.putExtra("activityCloseEnterAnimation", 2130772106);
    }
}
