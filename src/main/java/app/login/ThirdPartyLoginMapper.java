/*
 * flatMap step that turns a generated key pair into a third-party login request built from a
 * SharePlatform's tokens. It dismisses the progress controller and gets the parameter map, either
 * from a handler for patch id "11" or by building it from the platform. It then sends the request
 * and maps the response. LoginCompleteConsumer stores the user, and retries are left to
 * LoginRequestFlow.
 */
package app.login;

import io.reactivex.functions.Function;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;

import java.security.KeyPair;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import account.api.AccountApi;
import app.loginlog.LoginLogHelper;
import app.loginlog.LoginStatusLogger;
import app.share10.SharePlatform;
import loginparams.LoginParams;
import login.flow2.LoginRequestFlow;
import plugin3.ServiceLocator;
import upload.progress.ProgressController;
import response.ResponseMapper;
import util.text2.StringUtils;

public final class ThirdPartyLoginMapper implements Function {
    public final GifshowActivity activity;
    public final LoginParams callback;
    public final ThirdPlatformLoginProvider loginHelper;
    public final SharePlatform loginSource;
    /**
     * Given to LoginCompleteConsumer, which saves it as the last third-party platform.
     */
    public final int requestCode;
    public final String tag;
    public final ProgressController tracker;

    @Override
    public final Object apply(Object o) {
        ThirdPlatformLoginProvider sessionResourceModule = this.loginHelper;
        ProgressController progressController = this.tracker;
        SharePlatform sharePlatform = this.loginSource;
        int requestCode = this.requestCode;
        GifshowActivity gifshowActivity = this.activity;
        LoginParams loginParams = this.callback;
        String tag = this.tag;
        KeyPair pair = (KeyPair) o;
        Objects.requireNonNull(sessionResourceModule);
        // Dismissed before the parameters are built or the request is sent.
        progressController.dismiss();
        Object applyOneRefs = PatchProxy.applyOneRefs(sharePlatform, sessionResourceModule, ThirdPlatformLoginProvider.class, "11");
        Map params2;
        if (applyOneRefs != PatchProxyResult.class) {
            params2 = (Map) applyOneRefs;
        } else {
            // emptyIfNull is applied to every value except the platform name.
            HashMap paramMap = new HashMap();
            paramMap.put("platform", sharePlatform.getName());
            paramMap.put("access_token", StringUtils.emptyIfNull(sharePlatform.getToken()));
            paramMap.put("refresh_token", StringUtils.emptyIfNull(sharePlatform.getRefreshToken()));
            paramMap.put("access_token_secret", StringUtils.emptyIfNull(sharePlatform.getTokenSecret()));
            paramMap.put("open_id", StringUtils.emptyIfNull(sharePlatform.getOpenId()));
            sessionResourceModule.loginHelper.addCommonParams(paramMap);
            String displayName = sharePlatform.getDisplayName();
            // The parameter log is written unless a handler for patch id "16" of LoginStatusLogger
            // takes it.
            if (!PatchProxy.applyVoidTwoRefs(paramMap, displayName, null, LoginStatusLogger.class, "16")) {
                LoginLogHelper.logInfoWithParams(displayName + "三方请求参数", paramMap, "帐号日志");
            }
            params2 = paramMap;
        }
        // retryWhen wraps the whole mapped stream, including LoginCompleteConsumer.
        // LoginRequestFlow therefore decides from each error whether to resubscribe, and a
        // resubscription sends the same params2 again.
        return ((AccountApi) ServiceLocator.get(1559932927)).thirdPlatformLogin(params2).map(new ResponseMapper<>()).doOnNext(new LoginCompleteConsumer(sessionResourceModule, requestCode)).retryWhen(new LoginRequestFlow(gifshowActivity, sharePlatform, loginParams, tag));
    }

    public ThirdPartyLoginMapper(ThirdPlatformLoginProvider sessionResourceModule, ProgressController progressController, SharePlatform sharePlatform, int requestCode, GifshowActivity gifshowActivity, LoginParams loginParams, String tag) {
        this.loginHelper = sessionResourceModule;
        this.tracker = progressController;
        this.loginSource = sharePlatform;
        this.requestCode = requestCode;
        this.activity = gifshowActivity;
        this.callback = loginParams;
        this.tag = tag;
    }
}
