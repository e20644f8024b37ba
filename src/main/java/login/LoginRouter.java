package login;

import android.app.Activity;

import com.kwai.framework.model.user.QCurrentUser;
import com.velbeno.gifshow.activity.GifshowActivity;

import java.util.HashMap;
import java.util.Map;

import account.api.MeldeRioLoginApi;
import appcontext.AppContextHolder;
import io.reactivex.functions.Consumer;
import login.social.LogoutService;
import loginparams.LoginParams;
import plugin3.ServiceLocator;
import response.ResponseMapper;
import scheduler.AppSchedulers;
import upload.progress.ProgressController;
import util.text2.StringUtils;

/**
 * Logs the current user out (1632950606): tells the server with the user's tokens and clears them
 * here. WeChat sign-in from the welcome-back popup is not available here and ends as cancelled.
 */
public class LoginRouter implements LogoutService {

    @Override
    public void login(GifshowActivity activity, ProgressController controller, String source, LoginParams loginParams, String page) {
        controller.onCancel();
    }

    @Override
    public void logout(Activity activity, Consumer<?> callback) {
        // The tokens go with the request, since they are cleared before it is sent.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", StringUtils.emptyIfNull(QCurrentUser.ME.getId()));
        params.put("passToken", StringUtils.emptyIfNull(QCurrentUser.ME.getPassToken()));
        params.put(AppContextHolder.apiServiceTokenKey, StringUtils.emptyIfNull(QCurrentUser.ME.getApiServiceToken()));
        QCurrentUser.ME.clearUserPreferenceValues();
        ((MeldeRioLoginApi) ServiceLocator.get(2002109860)).logoutMeldeRio(params)
                .map(new ResponseMapper<>())
                .subscribeOn(AppSchedulers.ASYNC)
                .subscribe((Consumer) callback, error -> ((Consumer) callback).accept(null));
    }
}
