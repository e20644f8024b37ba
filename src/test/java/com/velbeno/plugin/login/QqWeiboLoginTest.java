package com.velbeno.plugin.login;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.webkit.WebView;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.exception.SSOCancelException;
import com.velbeno.gifshow.webview.yoda.view.KwaiYodaWebViewFragment;
import com.velbeno.plugin.activity.login.QQSSOActivity;
import com.velbeno.plugin.activity.login.WebAuthActivity;
import com.velbeno.plugin.activity.login.WeiboSSOActivity;

import java.util.List;

import app.login.ThirdPlatformLoginProvider;
import flowstep.FlowSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class QqWeiboLoginTest {

    // The login screen's QQ option (flow step 6, platform 8): with QQ on the device but its sign-in
    // screen out of reach, the QQ sign-in screen opens QQ's web authorize page; the page's redirects
    // carry the open id and then the token, which the platform keeps, and the sign-in ends with OK.
    @Test
    public void theQqOptionSignsInThroughQqsWebPage() {
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        GifshowActivity screen = Robolectric.buildActivity(GifshowActivity.class).create().get();

        ((ThirdPlatformLoginProvider) FlowSteps.get(6)).login(screen, 8, null, new WechatLoginTest.Progress(), null, "");

        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(QQSSOActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(517, started.requestCode);
        QQSSOActivity sso = Robolectric.buildActivity(QQSSOActivity.class, started.intent).setup().get();
        ShadowActivity.IntentForResult web = shadowOf(sso).getNextStartedActivityForResult();
        assertEquals(WebAuthActivity.class.getName(), web.intent.getComponent().getClassName());
        assertEquals("ks://webauth/qq2.0", web.intent.getDataString());

        WebAuthActivity page = Robolectric.buildActivity(WebAuthActivity.class, web.intent).setup().get();
        KwaiYodaWebViewFragment fragment =
                (KwaiYodaWebViewFragment) page.getSupportFragmentManager().findFragmentById(android.R.id.content);
        WebView webView = fragment.getYodaWebView();
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("https://graph.qq.com/oauth2.0/authorize?"));
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView,
                "https://imgcache.qq.com/connect/?#access_token=t-1&openid=o-1"));
        assertFalse(page.isFinishing());
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView,
                "auth://tauth.qq.com/?#access_token=t-1&expires_in=7776000"));
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());

        shadowOf(sso).receiveResult(web.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        assertTrue(sso.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(sso).getResultCode());
        TencentPlatform platform = new TencentPlatform(screen);
        assertTrue(platform.isLogined());
        assertEquals("t-1", platform.getToken());
        assertEquals("o-1", platform.getOpenId());
    }

    // The login screen's Weibo option (platform 7) opens the Weibo sign-in screen even without the
    // Weibo app; the Weibo SDK has no way to sign in here and answers cancel, which reaches the
    // login screen as a cancel.
    @Test
    public void theWeiboOptionOpensTheSignInScreenWhoseCancelReachesTheLoginScreen() {
        GifshowActivity screen = Robolectric.buildActivity(GifshowActivity.class).create().get();
        WechatLoginTest.Progress progress = new WechatLoginTest.Progress();

        ((ThirdPlatformLoginProvider) FlowSteps.get(6)).login(screen, 7, null, progress, null, "");

        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(WeiboSSOActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(516, started.requestCode);
        WeiboSSOActivity sso = Robolectric.buildActivity(WeiboSSOActivity.class, started.intent).setup().get();
        assertTrue(sso.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(sso).getResultCode());
        Intent result = shadowOf(sso).getResultIntent();
        assertTrue(result.getSerializableExtra("exception") instanceof SSOCancelException);

        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_CANCELED, result);
        assertEquals(List.of("cancel"), progress.seen);
    }
}
