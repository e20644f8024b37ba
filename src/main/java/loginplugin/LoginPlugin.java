package loginplugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.velbeno.login.util.ActivityPendingLaunchUtil;

import app.login.model.PhoneNumModel;
import io.reactivex.Observable;
import loginmodel.LoginResult;
import net.sydalor.ApiResponse2;
import upload.progress.ResultCallback;

/** The login plugin: opens the login pages and answers the login state questions of other features. */
public interface LoginPlugin {
    boolean isEnabled();

    String getAppId();

    Observable<ApiResponse2<Object>> queryTrustDeviceStatus();

    Intent getLoginIntent(boolean bool);

    void requestPhoneNumModel(Context context, ResultCallback<PhoneNumModel> resultCallback);

    void requestLogin(Context context, ResultCallback<LoginResult> resultCallback);

    void startLoginActivity(Activity activity, boolean fromAccountSecurity, int requestCode);

    void launchLogin(Activity activity, boolean force, ActivityPendingLaunchUtil.PendingCategory pendingCategory, boolean fromExternal);

    boolean shouldShowLoginDialog(int type);

    void showBindPhone(Activity activity, boolean fromAccountSecurity, int requestCode);
}
