/*
 * Runs a WeChat sign-in behind a progress dialog and reports the outcome through setLoginResult.
 * On a tablet where the platform is unavailable, onCreate installs the WeChat plugin with
 * PluginInstallCallback as listener and does not call init. Otherwise init schedules
 * DelayedLoginCallback 500 ms later and shows the dialog. sendWechatAuthRequest registers a
 * callback under a timestamp transaction and sends the auth request. runLoginTask passes the
 * returned code to exchangeCodeForUser inside a ProgressTask; that method calls OauthApi and then
 * the WeChat userinfo endpoint through httpGet. loginSuccess, showLoginError and cancelLogin each
 * set the result and then finish.
 */
package com.velbeno.plugin.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.MotionEvent;

import com.kwai.ksquan.R;
import com.kwai.plugin.dva.Dva;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.exception.SSOCancelException;
import com.velbeno.gifshow.fragment.ProgressFragment;
import com.velbeno.gifshow.fragment.ProgressTask;
import com.velbeno.plugin.exception.SSOLoginFailedException;
import com.velbeno.plugin.login.WechatLoginPlatform;
import com.velbeno.retrofit.interceptor.ConvertToIOExceptionInterceptor;

import androidx.annotation.NonNull;

import dialog.PluginInstallKt;
import dialog.UiTask;

import net.sydalor.ApiResponse2;

import scheduler.AppSchedulers;

import io.reactivex.Observable;

import app.base2.DimensionUtils;
import rxutil.DisposableUtils;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.functions.Functions;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import login.oauth.OauthApi;

import device.DeviceTypeUtil;

import auth.OAuthToken;

import locale.LocaleConfig;

import toast.ToastUtils;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import plugin3.ServiceLocator;

import org.json.JSONObject;

import shareresult.ResultCallback;
import shareresult.ResultRegistry;

import activityresult.ActivityResultListener;

import logintask.DelayedLoginCallback;
import logintask.PluginInstallCallback;
import logintask.ResumeCallback;

import util.IntentExtras;

public class WeChatSSOActivity extends GifshowActivity {
    /**
     * Read once, when the class loads, from a string resource. It names the plugin installed on
     * tablets.
     */
    public static final String pluginName = DimensionUtils.getString(R.string.wechat_plugin_name);
    /**
     * Released in onDestroy through DisposableUtils.
     */
    public Disposable disposable;
    public boolean loginInProgress;
    public boolean suppressToast;
    /**
     * Created with the activity and shown in init under the tag wechatsso. onPause dismisses it.
     */
    public ProgressFragment progressFragment;
    public ActivityResultListener loginCallback;

    public String transaction;
    /**
     * activity onPause 、onResume 时 需要切换 dialog 的显示与隐藏。
     */
    public boolean paused;

    /**
     * Together with paused, this field gates the two-second ResumeCallback in onResume. The
     * needLoadingDialog extra read in init goes into a local variable and to delayLogin, not into
     * this field.
     */
    public boolean needLoadingDialog;

    public WechatLoginPlatform wechatPlatform;

    public WeChatSSOActivity() {
        if (PatchProxy.applyVoid(this, WeChatSSOActivity.class, "1")) {
            return;
        }
        progressFragment = new ProgressFragment();
        loginCallback = new WechatLoginCallback(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceStateo) {
        if (PatchProxy.applyVoidOneRefs(savedInstanceStateo, this, WeChatSSOActivity.class, "2")) {
            return;
        }
        super.onCreate(savedInstanceStateo);
        wechatPlatform = new WechatLoginPlatform(this);
        // The plugin install happens only on tablets whose platform reports unavailable. On that
        // path init is not run from onCreate.
        if (DeviceTypeUtil.isTablet() && !wechatPlatform.isAvailable()) {
            PluginInstallKt.installPlugin(Dva.instance().getPluginInstallManager(), pluginName,
                    UiTask.with(this).setListener(new PluginInstallCallback(this)));
            return;
        }
        init();
    }

    private void init() {
        if (PatchProxy.applyVoid(this, WeChatSSOActivity.class, "3")) {
            return;
        }
        Intent startIntent = getIntent();
        // needLoadingDialog defaults to true and suppressToast to false when the extras are
        // absent.
        boolean needLoadingDialog = IntentExtras.getBoolean(startIntent, "needLoadingDialog", true);
        // The timer is started before the dialog is shown. Its callback is delivered on the main
        // thread 500 ms later, so showDialog below has already returned by then.
        delayLogin(needLoadingDialog);
        suppressToast = IntentExtras.getBoolean(startIntent, "suppressToast", false);
        // Show ProgressFragment
        progressFragment.showDialog(getSupportFragmentManager(), "wechatsso");
    }

    /**
     * Starts the login after a 500ms delay.
     */
    private void delayLogin(boolean showLoading) {
        if (PatchProxy.applyVoidBoolean(WeChatSSOActivity.class, "8", this, showLoading)) {
            return;
        }
        // The timer emits once. observeOn moves DelayedLoginCallback to the main thread, and
        // errors go to an empty consumer and are ignored.
        Observable.timer(500L, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .observeOn(AppSchedulers.MAIN)
                .subscribe(new DelayedLoginCallback(this, showLoading), Functions.emptyConsumer());
    }

    /**
     * Returning true without calling super swallows every touch, so no view in this activity
     * receives taps. The back key still reaches onBackPressed because it is a key event.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // consume all touch events
        return true;
    }

    @Override
    public String getUrl() {
        return "ks://wechatsso";
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.applyVoid(this, WeChatSSOActivity.class, "7")) {
            return;
        }
        // Back is treated as a user cancel.
        cancelLogin();
    }

    public void cancelLogin() {
        if (PatchProxy.applyVoid(this, WeChatSSOActivity.class, "17")) {
            return;
        }
        if (!suppressToast)
            ToastUtils.show(R.string.login_canceled, R.string.login);
        // The cancel result carries an SSOCancelException. The toast is skipped when the start
        // intent set suppressToast.
        setLoginResult(Activity.RESULT_CANCELED, new SSOCancelException());
        finish();
    }

    public void showDefaultError() {
        if (PatchProxy.applyVoid(this, WeChatSSOActivity.class, "19")) {
            return;
        }
        // An empty message makes showLoginError put the system_error string in the toast, while
        // the exception gets the empty message.
        showLoginError("");
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.applyVoid(this, WeChatSSOActivity.class, "6")) {
            return;
        }
        // The subscription is released before super.onDestroy.
        DisposableUtils.dispose(disposable);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (PatchProxy.applyVoid(this, WeChatSSOActivity.class, "4")) {
            return;
        }
        super.onPause();
        // The dialog is hidden while the activity is paused. paused lets onResume know a pause has
        // happened.
        progressFragment.dismiss();
        paused = true;
    }

    @Override
    public void onResume() {
        if (PatchProxy.applyVoid(this, WeChatSSOActivity.class, "5")) {
            return;
        }
        super.onResume();
        // The ResumeCallback is scheduled two seconds after resume and observed on the IO
        // scheduler, with errors ignored.
        if (paused && needLoadingDialog) {
            Observable.timer(2L, TimeUnit.SECONDS)
                    .compose(bindToLifecycle())
                    .observeOn(AppSchedulers.IO)
                    .subscribe(new ResumeCallback(this), Functions.emptyConsumer());
        }
    }

    public void runLoginTask(String code) {
        if (PatchProxy.applyVoidOneRefs(code, this, WeChatSSOActivity.class, "9")) {
            return;
        }
        // exchangeCodeForUser runs inside runInBackground. Its Pair of success flag and message
        // reaches onSuccess, which routes it through handleLoginResult.
        ProgressTask<Void, Void, Pair<Boolean, String>> task = new ProgressTask<Void, Void, Pair<Boolean, String>>(this) {

            @Override
            public Pair<Boolean, String> runInBackground(Void... params) {
                Object result = PatchProxy.applyOneRefs((Void[]) params, this, getClass(), "2");
                return result != PatchProxyResult.class ? (Pair) result : exchangeCodeForUser(code);
            }

            @Override
            public void onFinish(Pair<Boolean, String> booleanPair) {
                if (PatchProxy.applyVoidOneRefs(booleanPair, this, getClass(), "3")) {
                    return;
                }
                super.onFinish(booleanPair);
                // onFinish calls cancelLogin after super.onFinish, which sets a cancel result with
                // SSOCancelException and finishes.
                cancelLogin();
            }

            @Override
            public void onSuccess(Pair<Boolean, String> stringPair) {
                if (PatchProxy.applyVoidOneRefs(stringPair, this, getClass(), "1")) {
                    return;
                }
                handleLoginResult(stringPair);
            }
        };
        // set the loading message
        Object patched = PatchProxy.applyInt(ProgressTask.class, "2", task, R.string.loading);
        if (patched != PatchProxyResult.class) {
            task = (ProgressTask<Void, Void, Pair<Boolean, String>>) patched;
        } else {
            // Without a PatchProxy result, the loading text is read from the task's own context.
            task.message = task.context.getString(R.string.loading);
        }
        task.execute();
    }

    public void handleLoginResult(@NonNull Pair<Boolean, String> result) {
        if (PatchProxy.applyVoidOneRefs(result, this, WeChatSSOActivity.class, "14")) {
            return;
        }
        // A null or false flag counts as failure. For example, Pair(false, "") leads to the
        // generic system_error toast.
        if (result.first == null || !result.first) {
            showLoginError(result.second);
        } else {
            loginSuccess();
        }
    }

    void loginSuccess() {
        if (PatchProxy.applyVoid(this, WeChatSSOActivity.class, "16")) {
            return;
        }
        // The OK result carries no data intent, because setLoginResult attaches the exception only
        // for other codes.
        setLoginResult(Activity.RESULT_OK, null);
        finish();
    }

    public void showLoginError(String errorMsg) {
        if (PatchProxy.applyVoidOneRefs(errorMsg, this, WeChatSSOActivity.class, "18")) {
            return;
        }
        if (!suppressToast) {
            if (!TextUtils.isEmpty(errorMsg)) {
                ToastUtils.showWithArgs(R.string.login_failed, R.string.wechat, errorMsg);
            } else {
                ToastUtils.showWithArgs(R.string.login_failed, R.string.wechat, getString(R.string.system_error));
            }
        }
        // A failure is reported as RESULT_CANCELED, like a user cancel, but the exception is an
        // SSOLoginFailedException holding errorMsg.
        setLoginResult(Activity.RESULT_CANCELED, new SSOLoginFailedException(errorMsg));
        finish();

    }

    /**
     * send auth request to weChat
     */
    public String sendWechatAuthRequest(ResultCallback callback) throws IOException {
        Object result = PatchProxy.applyOneRefs(callback, this, WeChatSSOActivity.class, "15");
        if (result != PatchProxyResult.class) {
            return (String)result;
        }
        // Both checks throw an IOException with a localized message before any request is sent.
        IWXAPI api = WXAPIFactory.createWXAPI(getApplicationContext(), ResultRegistry.defaultWechatAppId, true);
        if (!api.isWXAppInstalled()) {
            throw new IOException(getString(R.string.wechat_not_installed));
        }
        if (!api.registerApp(ResultRegistry.defaultWechatAppId)) {
            throw new IOException(getString(R.string.wechat_register_login_failed));
        }

        SendAuth.Req req = new SendAuth.Req();
        // 替代request code， 类似requestCode
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.scope = wechatPlatform.getWechatScope();
        req.state = "kwai_wechat_login";
        ResultRegistry.register(req.transaction, 0, "login", callback);
        api.sendReq(req);
        return req.transaction;
    }


    /**
     * exchange the auth code for a token and the user info
     */
    public Pair<Boolean, String> exchangeCodeForUser(String authCode) {
        Object result = PatchProxy.applyOneRefs(authCode, this, WeChatSSOActivity.class, "11");
        if (result != PatchProxyResult.class) {
            return (Pair<Boolean, String>)result;
        }
        try {
            OauthApi api = (OauthApi) ServiceLocator.get(-490289556);
            ApiResponse2<OAuthToken> apiResponse = api.loginByCode(
                    authCode).blockingFirst();
            OAuthToken oAuthToken = apiResponse.getData();
            // A missing token reports an empty message, and a nonzero mErrCode reports the
            // server's mErrMsg.
            if (oAuthToken == null || oAuthToken.mErrCode != 0L) {
                return new Pair<>(false, oAuthToken == null ? "" : oAuthToken.mErrMsg);
            }
            // The profile is fetched from the WeChat userinfo endpoint, using the access token and
            // openid issued by the server.
            String url = String.format("https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s", oAuthToken.mAccessToken, oAuthToken.mOpenId);
            String data = httpGet(url);
            JSONObject jsonObject = new JSONObject(data);
            // An absent errcode or an errcode of 0 means success. Otherwise the message returned
            // is the token's mErrMsg, not text from the userinfo body.
            if (jsonObject.optInt("errcode", 0) != 0) {
                return new Pair<>(false, oAuthToken.mErrMsg);
            }
            // Data is saved only at this point, after both calls succeed. The method then returns
            // Pair(true, null).
            wechatPlatform.save(oAuthToken, jsonObject);
            return new Pair<>(true, null);
        } catch (Throwable ex) {
            // Any throwable becomes Pair(false, ""), which leads to the generic error toast. This
            // includes OauthApi errors, IOExceptions from httpGet and JSON parse errors.
            return new Pair<>(false, "");
        }
    }

    /**
     * request for User
     */
    public final String httpGet(String url) throws IOException {
        Object result = PatchProxy.applyOneRefs(url, this, WeChatSSOActivity.class, "12");
        if (result != PatchProxyResult.class) {
            return (String)result;
        }
        Request request = new Request.Builder()
                .header("Accept-Language", LocaleConfig.sProvider.get().getCurrentLanguage().getAcceptLanguage())
                .get()
                .url(url)
                .build();
        OkHttpClient httpClient = getHttpClient();
        Response response = httpClient.newCall(request).execute();
        // A non-successful status closes the response before throwing. The message embeds the
        // response's toString.
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException("Unexpected code " + response);
        }
        // The whole body is read into a string for the JSON parsing in exchangeCodeForUser.
        return response.body().string();
    }

    /**
     * 重用 httpClient
     */
    public static OkHttpClient httpClient;

    private OkHttpClient getHttpClient() {
        Object result = PatchProxy.apply(this, WeChatSSOActivity.class, "13");
        if (result != PatchProxyResult.class) {
            return (OkHttpClient)result;
        }
        // The client is built lazily on first use and kept in the static field, so every instance
        // shares one client and its connection pool.
        if (httpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            // The pool keeps up to 16 idle connections for 300000 ms (5 minutes). Reads and writes
            // time out after 60 s and connects after 10 s. Failed connections are retried.
            builder.connectionPool(new ConnectionPool(16, 300000L, TimeUnit.MILLISECONDS))
                    .writeTimeout(60000L, TimeUnit.MILLISECONDS)
                    .readTimeout(60000L, TimeUnit.MILLISECONDS)
                    .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                    .addInterceptor(new ConvertToIOExceptionInterceptor())
                    .retryOnConnectionFailure(true);
            httpClient = builder.build();
        }
        return httpClient;
    }

    public void setLoginResult(int resultCode, Exception ex) {
        if (PatchProxy.applyVoidIntObject(WeChatSSOActivity.class, "21", this, resultCode, ex)) {
            return;
        }
        // Only RESULT_OK is set without data. Any other code becomes RESULT_CANCELED with ex in
        // the exception extra, even when ex is null.
        if (resultCode == Activity.RESULT_OK) {
            setResult(resultCode);
        } else {
            setResult(Activity.RESULT_CANCELED, new Intent().putExtra("exception", ex));
        }

    }
}
