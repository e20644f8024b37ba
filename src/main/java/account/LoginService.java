package account;

import app.login.model.SocialStatusInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import plugin3.Service2;

import upload.progress.FinishCallback;

/**
 * The login bridge: refreshes the token and fetches the user's social and auth status.
 */
public interface LoginService extends Service2 {
    void refreshToken(FinishCallback callback);

    void fetchSocialStatus(Function1<? super SocialStatusInfo, Unit> successCallback,
                           Function2<? super Integer, ? super String, Unit> failCallback);

    void fetchAuthInfo(Function1<? super SocialStatusInfo, Unit> successCallback,
                       Function2<? super Integer, ? super String, Unit> failCallback);

    boolean isAvailable();

    default void quickLogin(Function1<? super SocialStatusInfo, ?> successCallback,
                            Function2<? super Integer, ? super String, ?> failCallback) {
        fetchSocialStatus((Function1) successCallback, (Function2) failCallback);
    }
}
