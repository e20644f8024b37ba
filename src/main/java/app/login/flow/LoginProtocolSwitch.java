package app.login.flow;

import login.flow2.LoginSwitches;

/**
 * Whether the user agreement must be accepted before a login goes ahead.
 */
public final class LoginProtocolSwitch {
    public static boolean isEnabled() {
        return !LoginSwitches.isProtocolSkipEnabled();
    }
}
