package loginconfig;

import app.prefs10.DefaultPreferenceHolder;

/**
 * Server-set login options; the login mode picks the first login page (2: password login).
 */
public final class LoginConfig {

    public static int getLoginMode() {
        return DefaultPreferenceHolder.preferences.getInt("LoginMode", 1);
    }

    public static int getLoginStyle() {
        return DefaultPreferenceHolder.preferences.getInt("LoginStyle", 0);
    }
}
