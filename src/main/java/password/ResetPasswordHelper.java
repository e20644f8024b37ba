package password;

import login.flow.ErrorChecker;

/**
 * Resets the password with a verified captcha code; source supplies the key pair for the request.
 */
public class ResetPasswordHelper {
    public final ErrorChecker source = new ErrorChecker();
}
