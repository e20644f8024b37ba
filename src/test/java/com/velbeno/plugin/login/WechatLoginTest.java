package com.velbeno.plugin.login;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.exception.SSOCancelException;
import com.velbeno.plugin.activity.login.WeChatSSOActivity;
import com.velbeno.plugin.exception.SSOLoginFailedException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.login.ThirdPlatformLoginProvider;
import app.net.sign.AdapterHolder;
import app.net.sign.RequestCapture;
import auth.OAuthToken;
import flowstep.FlowSteps;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import model.LoginResponse;
import net.sydalor.ApiResponse2;
import plugin3.ServiceLocator;
import shareresult.ResultRegistry;
import upload.progress.ProgressController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class WechatLoginTest {

    /** What the login flow told the login screen's progress display. */
    static class Progress implements ProgressController {
        final List<String> seen = new ArrayList<>();
        @Override public void setProgress(int percent) { seen.add("progress:" + percent); }
        @Override public void show() { seen.add("show"); }
        @Override public void dismiss() { seen.add("dismiss"); }
        @Override public void setResult(LoginResponse response) { seen.add("result"); }
        @Override public void onCancel() { seen.add("cancel"); }
    }

    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        AdapterHolder.factory = null;
        ServiceLocator.registry.instances.remove(-490289556);
    }

    private static void installWechatApp() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    private static Exception loginError(Activity sso) {
        assertTrue(sso.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(sso).getResultCode());
        return (Exception) shadowOf(sso).getResultIntent().getSerializableExtra("exception");
    }

    // The login screen's WeChat option (flow step 6, platform 6): with the WeChat app on the device
    // the factory's WeChat platform opens the WeChat sign-in screen for a result, without its
    // loading dialog. WeChat's SDK refuses this unsigned app, so after its short delay the screen
    // fails with "not installed", and the flow reports the failed sign-in to the login screen as a
    // cancel.
    @Test
    public void theWechatOptionOpensTheSignInScreenWhoseFailureReachesTheLoginScreen() {
        installWechatApp();
        GifshowActivity screen = Robolectric.buildActivity(GifshowActivity.class).create().get();
        Progress progress = new Progress();

        ((ThirdPlatformLoginProvider) FlowSteps.get(6)).login(screen, 6, null, progress, null, "");

        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(WeChatSSOActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(519, started.requestCode);
        assertFalse(started.intent.getBooleanExtra("needLoadingDialog", true));

        WeChatSSOActivity sso = Robolectric.buildActivity(WeChatSSOActivity.class, started.intent).setup().get();
        assertFalse(sso.isFinishing());
        clock.advanceTimeBy(500, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();

        Exception error = loginError(sso);
        assertTrue(error instanceof SSOLoginFailedException);
        assertEquals("WeChat is not installed", error.getMessage());
        shadowOf(screen).receiveResult(started.intent, shadowOf(sso).getResultCode(), shadowOf(sso).getResultIntent());
        assertEquals(List.of("cancel"), progress.seen);
    }

    // Without the WeChat app the option is not available: the login screen is told (progress 432)
    // and no sign-in screen opens.
    @Test
    public void withoutWechatNoSignInScreenOpens() {
        GifshowActivity screen = Robolectric.buildActivity(GifshowActivity.class).create().get();
        Progress progress = new Progress();

        ((ThirdPlatformLoginProvider) FlowSteps.get(6)).login(screen, 6, null, progress, null, "");

        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(List.of("progress:432"), progress.seen);
    }

    private static WeChatSSOActivity signInScreen() {
        return Robolectric.buildActivity(WeChatSSOActivity.class).setup().get();
    }

    private static WeChatSSOActivity answer(WeChatSSOActivity sso, int errCode, String errStr, String code) {
        assertFalse(sso.isFinishing());
        // The auth request that went out registered the screen's callback under its transaction.
        ResultRegistry.register("t-" + errCode, 0, "login", (shareresult.ResultCallback) sso.loginCallback);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.transaction = "t-" + errCode;
        resp.errCode = errCode;
        resp.errStr = errStr;
        resp.code = code;
        ResultRegistry.dispatch(resp);
        shadowOf(Looper.getMainLooper()).idle();
        return sso;
    }

    // WeChat's answer to the auth request: the user's cancel ends the sign-in as a cancel, a
    // refusal fails it with WeChat's reason; the two stay apart for the caller.
    @Test
    public void wechatsCancelAndRefusalEndTheSignInApart() {
        assertTrue(loginError(answer(signInScreen(), BaseResp.ErrCode.ERR_USER_CANCEL, null, null)) instanceof SSOCancelException);

        Exception refused = loginError(answer(signInScreen(), BaseResp.ErrCode.ERR_AUTH_DENIED, "denied", null));
        assertTrue(refused instanceof SSOLoginFailedException);
        assertEquals("denied", refused.getMessage());
    }

    // An auth code is exchanged through the served OAuth API (its "code" field), off the main
    // thread; when the server refuses the code, the sign-in fails with the server's message.
    @Test
    public void anAuthCodeIsExchangedAndTheServersRefusalFailsTheSignIn() {
        WeChatSSOActivity sso = signInScreen();
        OAuthToken token = new OAuthToken();
        token.mErrCode = 40029;
        token.mErrMsg = "invalid code";
        RequestCapture capture = RequestCapture.install(new ApiResponse2<>(token, 1, null, null, 0, 0), -490289556);
        // The exchange runs on the IO scheduler and hands its result to the main thread; both run
        // in place here.
        RxJavaPlugins.setScheduleHandler(run -> {
            run.run();
            return () -> { };
        });

        Exception error = loginError(answer(sso, BaseResp.ErrCode.ERR_OK, null, "c-1"));

        capture.uninstall();
        assertEquals(1, capture.sent.size());
        assertTrue(capture.sent.get(0).url().encodedPath().endsWith("/n/wechat/oauth2/authByCode"));
        assertEquals("c-1", RequestCapture.fields(capture.sent.get(0)).get("code"));
        assertTrue(error instanceof SSOLoginFailedException);
        assertEquals("invalid code", error.getMessage());
    }
}
