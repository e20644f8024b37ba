package app.password.builder;

import activityresult.ActivityResultListener;

/**
 * What the forgot-password page opens with: the account to reset and who hears its result.
 */
public class ForgetPasswordDialogBuilder {
    public String countryCode;
    public String phone;
    public String email;
    public boolean phoneFirst;
    public ActivityResultListener activityResultListener;

    public ForgetPasswordDialogBuilder setInputs(String countryCode, String phone, String email, boolean phoneFirst) {
        this.countryCode = countryCode;
        this.phone = phone;
        this.email = email;
        this.phoneFirst = phoneFirst;
        return this;
    }

    public ForgetPasswordDialogBuilder setPrefilledInfo(String countryCode, String phone, String email, boolean phoneFirst) {
        return setInputs(countryCode, phone, email, phoneFirst);
    }

    public ForgetPasswordDialogBuilder setActivityResultListener(ActivityResultListener listener) {
        this.activityResultListener = listener;
        return this;
    }
}
