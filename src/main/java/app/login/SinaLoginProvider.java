/*
 * Login flow step with id 7 whose execute flat-maps a fresh key pair through
 * SinaLoginRequestMapper. startLogin is the entry point: it writes the user id and the
 * giveUpAccountCancel flag into the params and logs event 6 on the multi-login page. It then
 * subscribes to execute, sending results to LoginFinishConsumer and errors to LoginErrorHandler.
 */
package app.login;

import android.app.Activity;
import android.os.Bundle;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;

import java.util.Map;

import androidx.annotation.NonNull;
import app.callback11.DownloadListener;
import login.flow.ErrorChecker;
import login.flow.FlowStep;
import app.loginlog.LoginPageEventLogger;
import model.LoginResponse;
import io.reactivex.Observable;
import util.text2.StringUtils;

public class SinaLoginProvider implements FlowStep {
    public ErrorChecker loginHelper;

    public SinaLoginProvider() {
        if (!PatchProxy.applyVoid(this, SinaLoginProvider.class, "1")) {
            this.loginHelper = new ErrorChecker();
        }
    }

    @Override
    public int getStepId() {
        return 7;
    }

    @Override
    public Observable<LoginResponse> execute(@NonNull GifshowActivity activity, @NonNull Map<String, String> params) {
        Object result = PatchProxy.applyTwoRefs(activity, params, this, SinaLoginProvider.class, "2");
        if (result != PatchProxyResult.class) {
            return (Observable) result;
        }
        return this.loginHelper.generateKeyPair().flatMap(new SinaLoginRequestMapper(this, params));
    }

    public void startLogin(Activity activity, String userId, Map<String, String> params, boolean updateLoginState, @NonNull DownloadListener downloadListener) {
        if (PatchProxy.isSupport(SinaLoginProvider.class) && PatchProxy.applyVoid(new Object[]{activity, userId, params, Boolean.valueOf(updateLoginState), downloadListener}, this, SinaLoginProvider.class, "3")) {
            return;
        }
        // With an empty userId neither key is set, and LoginErrorHandler later reads userId from
        // this same map for its bind flow.
        if (!StringUtils.isEmpty(userId)) {
            params.put("userId", userId);
            params.put("targetUserId", userId);
        }
        // The flag is stored as text, so true becomes "true".
        params.put("giveUpAccountCancel", String.valueOf(updateLoginState));
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        LoginPageEventLogger.INSTANCE.logMultiLoginPage(6, bundle);
        // The activity is cast to GifshowActivity, so callers must pass one, and the same bundle
        // also goes to LoginFinishConsumer.
        execute((GifshowActivity) activity, params).subscribe(new LoginFinishConsumer(this, downloadListener, bundle), new LoginErrorHandler(userId, activity, params, downloadListener));
    }
}
