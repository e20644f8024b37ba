/*
 * Converts the one-key login check result into a LoginAccountInfo for the waiting caller. It
 * checks for a phone result first, then a cached other-app user, then falls back to a plain
 * default, and every branch calls onSuccess.
 */
package app.login7;

import kotlin.collections.ArraysKt;

import android.app.Application;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.model.CDNUrl;

import app.bridge6.ResultCallback;
import app.login.api.LoginAccountInfo;
import app.login.flow.LoginTypeChecker;
import app.login.model.PhoneNumModel;
import app.login.user.LoginUserInfo;

/**
 * Implementation of {@link upload.progress.ResultCallback} that converts the one-key login check result
 * into the account information reported to the caller.
 */
public final class LoginInfoCallback<T> implements upload.progress.ResultCallback {
    
    public final ResultCallback<Object> callback;
    public final Application application;

    public LoginInfoCallback(ResultCallback<Object> cb, Application app) {
        this.callback = cb;
        this.application = app;
    }

    @Override
    public void onComplete(boolean success, Object obj, String message) {
        if (PatchProxy.applyVoidBooleanObjectObject(LoginInfoCallback.class, "1", this, success, obj, message)) return;

        if (success) {
            LoginAccountInfo info = new LoginAccountInfo("phone");
            // obj is taken as a PhoneNumModel. When it is null, the phone number stays null.
            info.phoneNumber = obj != null ? ((PhoneNumModel) obj).mPrePhone : null;
            callback.onSuccess(info);
        } else if (LoginTypeChecker.isOtherAppAccountLogin(application, null)) {
            LoginAccountInfo info = new LoginAccountInfo("kwai_user");
            info.kpn = "nebula";
            // Reads the user cached by LoginTypeChecker. When it is null, the name and avatar both
            // end as empty strings.
            LoginUserInfo loginUserInfo = LoginTypeChecker.cachedUser;
            String name = "";
            if (loginUserInfo != null) {
                String userName = loginUserInfo.getUserName();
                if (userName != null) name = userName;
            }
            info.userName = name;

            String avatar = "";
            String url = null;
            if (loginUserInfo != null) {
                CDNUrl[] avatars = loginUserInfo.getMAvatars();
                // Avatar source order: the first CDNUrl's mUrl, then getMAvatar, then "". For
                // example, an empty avatars array, or a first CDNUrl with a null mUrl, falls back
                // to getMAvatar.
                CDNUrl pickerUrl = avatars != null ? ArraysKt.firstOrNull(avatars) : null;
                if (pickerUrl != null) {
                    url = pickerUrl.mUrl;
                }
            }
            if (url != null) {
                avatar = url;
            } else if (loginUserInfo != null) {
                String raw = loginUserInfo.getMAvatar();
                if (raw != null) avatar = raw;
            }
            info.avatar = avatar;
            callback.onSuccess(info);
        } else {
            // With neither a phone nor an other-app user, the type is "default" and no other
            // fields are set.
            LoginAccountInfo info = new LoginAccountInfo("default");
            callback.onSuccess(info);
        }
    }
}
