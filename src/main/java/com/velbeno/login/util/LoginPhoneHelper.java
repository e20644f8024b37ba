/*
 * Helpers for phone-number login. One asks the user to confirm a number, one picks between a
 * selected number and typed text, and one masks digits for display. showConfirmDialog either
 * confirms at once or shows a popup whose two buttons forward to the ConfirmCallback. Each method
 * first defers to the PatchProxy hook and returns the hook's result when it supplies one.
 */
package com.velbeno.login.util;

import android.widget.EditText;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;

import loginflow.ConfirmPositiveListener;
import loginflow.SessionPageInfoModule;
import password.PasswordPolicy;
import app.popup.dialog.PopupDialog;
import app.popup.dialog.PopupDialogs;
import util.text2.StringUtils;

public class LoginPhoneHelper {

    /**
     * Receives the user's choice from showConfirmDialog. confirm() also runs directly, with no
     * dialog, when the calling package passes PasswordPolicy.isSecure.
     */
    public interface ConfirmCallback {
        void confirm();

        void onCancel();
    }

    public static void showConfirmDialog(GifshowActivity activity, String confirmPhone, String callingPackage, ConfirmCallback callback) {
        if (PatchProxy.applyVoidFourRefs(activity, confirmPhone, callingPackage, callback, null, LoginPhoneHelper.class, "1")) {
            return;
        }
        // This check comes before the activity null check, so confirm() runs even with a null
        // activity. With an insecure package and a null activity, neither callback method is
        // called.
        if (PasswordPolicy.isSecure(callingPackage)) {
            callback.confirm();
            return;
        }

        if (activity == null) {
            return;
        }

        PopupDialog.Builder builder = new PopupDialog.Builder(activity);
        builder.setTitleResId(R.string.login_phone_confirm_title);
        builder.setPositiveTextResId(R.string.login_phone_confirm);
        builder.setNegativeTextResId(R.string.login_phone_re_enter);
        // The confirm and re-enter buttons each wrap the same callback.
        builder.setPositiveListener(new ConfirmPositiveListener(callback));
        builder.setNegativeListener(new SessionPageInfoModule(callback));

        PopupDialogs.show(builder);

    }

    public static String getPhoneText(boolean isPreferCur, String selectPhoneNumber,
                                      EditText editText) {
        Object result = PatchProxy.applyBooleanObjectObject(LoginPhoneHelper.class, "2", null, isPreferCur, selectPhoneNumber, editText);
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // Typed text wins when isPreferCur is true or nothing was selected. For example, (false,
        // "", field) returns the field's text, and (false, selected, field) returns selected.
        if (isPreferCur || StringUtils.isEmpty(selectPhoneNumber)) {
            return StringUtils.getText(editText).toString();
        }

        return selectPhoneNumber;
    }

    public static String maskPhone(String phone) {
        Object result = PatchProxy.applyOneRefs(phone, null, LoginPhoneHelper.class, "3");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        if (StringUtils.isEmpty(phone)) {
            return "";
        }
        // A value shorter than 8 characters is returned unmasked, because the masked range starts
        // 8 characters from the end.
        if (phone.length() < 8) {
            return phone;
        }

        StringBuilder hidden = new StringBuilder(phone);
        // Replaces the four characters from index length-8 through length-5. For example,
        // "12345678901" (11 chars) covers indices 3..6 and gives "123****8901".
        hidden.replace(hidden.length() - 8, hidden.length() - 4, "****");
        return hidden.toString();
    }
}
