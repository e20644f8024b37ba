/*
 * Holds login feature switches. Three static flags have no initializer and stay false until set;
 * three other values are read from the default preferences on every call. autoLoginEnabled has a
 * getter but no setter in this class.
 */
package login.flow2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.prefs10.DefaultPreferenceHolder;

public final class LoginSwitches {

    public static boolean autoLoginEnabled;
    public static boolean phoneVerifyEnabled;
    public static boolean protocolSkipEnabled;

    public static boolean isPhoneVerifyEnabled() {
        return phoneVerifyEnabled;
    }

    public static void setPhoneVerifyEnabled(boolean phoneVerifyEnabled) {
        LoginSwitches.phoneVerifyEnabled = phoneVerifyEnabled;
    }

    public static boolean isAutoLoginEnabled() {
        return autoLoginEnabled;
    }

    public static boolean isProtocolSkipEnabled() {
        return protocolSkipEnabled;
    }

    public static void setProtocolSkipEnabled(boolean protocolSkipEnabled) {
        LoginSwitches.protocolSkipEnabled = protocolSkipEnabled;
    }

    public static boolean isAccountOperationDisabled() {
        Object object = PatchProxy.apply(null, LoginSwitches.class, "3");
        if (object != PatchProxyResult.class) {
            return (Boolean)object;
        }
        // Defaults to false when the flag was never stored.
        return DefaultPreferenceHolder.preferences.getBoolean("DisableAccountOperationFlag", false);
    }

    public static int getSmsDelay() {
        Object object = PatchProxy.apply(null, LoginSwitches.class, "5");
        if (object != PatchProxyResult.class) {
            return ((Number)object).intValue();
        }
        // Returns 60 when no delay is stored; MobileLoginSession passes the value straight to
        // SmsCodeSender.startCountdown.
        return DefaultPreferenceHolder.preferences.getInt("SmsDelay", 60);
    }

    /** Whether a third-party login is checked by the server before the platform is asked. */
    public static boolean enableSfAccountRequest() {
        // Read on every call and false unless stored.
        return DefaultPreferenceHolder.preferences.getBoolean("EnableSfAccountRequest", false);
    }
}
