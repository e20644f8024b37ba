package com.kwai.llmerchant.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.kds.krn.api.page.KrnContainerView;
import com.kwai.ksquan.R;
import com.kwai.llmerchant.home.LLHomeActivity;
import com.kwai.llmerchant.player.MeldeRioPlayerActivity;
import com.kwai.llmerchant.player.MeldeRioPlayerScreenTest;
import com.velbeno.login.util.ActivityPendingLaunchUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.follow.FollowUsersStorage;
import app.keyconfig.KeyConfigManager;
import keyconfigmodel.KeyConfig;
import plugin3.ServiceLocator;
import app.login.flow.ActivityLaunchResultHandler;
import app.login3.OtpCallback;
import localserver.LocalServer;
import start.StartApp;

@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest {

    @Test
    public void loginScreenOpensForAUserWhoIsNotSignedIn() {
        assertFalse(QCurrentUser.ME.isLogined());
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        LLHomeActivity home = Robolectric.buildActivity(LLHomeActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.home_login).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LLLoginActivity.class.getName(), next.getComponent().getClassName());

        LLLoginActivity activity = Robolectric.buildActivity(LLLoginActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.getCurrentFragment() instanceof MeldeRioLoginFragment);
        View phoneLogin = activity.findViewById(R.id.btn_login_phone);
        // one-tap login asks the maker's app, which is not here: the tap opens nothing and the form stays
        activity.findViewById(R.id.btn_login_authorize).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());

        phoneLogin.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getCurrentFragment() instanceof MeldeRioPhoneLoginFragment);
        assertNotNull(activity.findViewById(R.id.phone_et));
    }

    @Test
    public void aPhoneSignsInWithTheCodeItWasSentAndAWrongCodeStaysSignedOut() throws Exception {
        LocalServer server = StartApp.startLocalServer(RuntimeEnvironment.getApplication());
        java.util.List<Object> keyConfigs = new java.util.concurrent.CopyOnWriteArrayList<>();
        ((KeyConfigManager) ServiceLocator.get(910572950)).addListener(new KeyConfigManager.Listener() {
            public void onKeyConfigUpdated(KeyConfig keyConfig) { keyConfigs.add(keyConfig); }
            public void onError(Throwable throwable) { keyConfigs.add(throwable); }
        });
        LLLoginActivity activity = Robolectric.buildActivity(LLLoginActivity.class).setup().get();
        activity.findViewById(R.id.btn_login_phone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.login_protocol).performClick();
        String countryCode = ((TextView) activity.findViewById(R.id.country_code)).getText().toString();
        ((EditText) activity.findViewById(R.id.phone_et)).setText("13800138000");

        // a wrong code: the passport's error, shown by the app, and nobody signed in
        String sent = askForCode(activity, server, countryCode);
        ((EditText) activity.findViewById(R.id.captcha_code_et)).setText(sent.equals("000000") ? "111111" : "000000");
        activity.findViewById(R.id.confirm_btn).performClick();
        waitFor(() -> "Wrong or expired verification code".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(QCurrentUser.ME.isLogined());

        // the code that was sent: signed in, the login screen closes, and the home comes back signed in
        ((EditText) activity.findViewById(R.id.captcha_code_et)).setText(askForCode(activity, server, countryCode));
        activity.findViewById(R.id.confirm_btn).performClick();
        waitFor(activity::isFinishing);
        assertTrue(QCurrentUser.ME.isLogined());
        // the app's login listeners hear the sign-in: the follow storage (FollowInitModule) takes the signed-in user
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(QCurrentUser.ME.getId(), FollowUsersStorage.currentUserId);
        // and the key config (KeyConfigInitModule) is fetched for the signed-in user
        waitFor(() -> !keyConfigs.isEmpty());
        assertTrue(keyConfigs.get(0) instanceof KeyConfig);
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(LLHomeActivity.class.getName(), home.getComponent().getClassName());
        LLHomeActivity signedIn = Robolectric.buildActivity(LLHomeActivity.class, home).setup().get();
        // the home's signed-in view: its logic page (KRN) is built into krn_logic_view
        ViewGroup logicView = signedIn.findViewById(R.id.krn_logic_view);
        assertTrue(logicView.getChildAt(0) instanceof KrnContainerView);
    }

    @Test
    public void aSignInThatAPageAskedForGoesBackToThatPage() throws Exception {
        LocalServer server = StartApp.startLocalServer(RuntimeEnvironment.getApplication());
        MeldeRioPlayerActivity page = MeldeRioPlayerScreenTest.open("kwai://melderio/player?photoId=5200003&videoType=post");
        page.findViewById(R.id.player_comment_area).performClick();
        Intent login = shadowOf(page).getNextStartedActivity();
        LLLoginActivity activity = Robolectric.buildActivity(LLLoginActivity.class, login).setup().get();
        shadowOf(activity).setCallingActivity(page.getComponentName());
        activity.findViewById(R.id.btn_login_phone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.login_protocol).performClick();
        ((EditText) activity.findViewById(R.id.phone_et)).setText("13800138000");
        String countryCode = ((TextView) activity.findViewById(R.id.country_code)).getText().toString();
        ((EditText) activity.findViewById(R.id.captcha_code_et)).setText(askForCode(activity, server, countryCode));
        activity.findViewById(R.id.confirm_btn).performClick();
        waitFor(activity::isFinishing);
        // the page is not covered by the home: it gets the login's result and takes its after-login step
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(page).receiveResult(login, Activity.RESULT_CANCELED, null);
        assertTrue(shadowOf(page).getNextStartedActivity().getDataString().startsWith("melderio://krn?bundleId=MeldeRioComment&componentName=reply"));
    }

    @Test
    public void anOtpSignInOpensTheHomeAgain() {
        LLLoginActivity activity = Robolectric.buildActivity(LLLoginActivity.class).setup().get();
        activity.showOtpFragment(null, "13800138000");
        shadowOf(Looper.getMainLooper()).idle();
        new OtpCallback((LLOtpFragment) activity.getCurrentFragment()).onVerifySuccess(null);
        assertTrue(activity.isFinishing());
        assertEquals(LLHomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theLoginPluginOpensTheLoginScreen() {
        LLHomeActivity home = Robolectric.buildActivity(LLHomeActivity.class).setup().get();
        ActivityPendingLaunchUtil.PendingLaunch pending = new ActivityPendingLaunchUtil.PendingLaunch();
        pending.launchInfo = ActivityPendingLaunchUtil.PendingCategory.NEW_WECHAT_PLATFORM_REGISTER.name();
        new ActivityLaunchResultHandler(home, pending).onActivityResult(0, 0, null);
        assertEquals(LLLoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @After
    public void signOut() {
        QCurrentUser.ME.startEdit().setId(null).setToken(null).setApiServiceToken(null).setPassToken(null).commitChanges();
        FollowUsersStorage.currentUserId = null;
    }

    static String askForCode(LLLoginActivity activity, LocalServer server, String countryCode) throws Exception {
        String before = server.passport.issuedCode(countryCode, "13800138000");
        View fetch = activity.findViewById(R.id.fetch_code_btn).getVisibility() == View.VISIBLE
                ? activity.findViewById(R.id.fetch_code_btn) : activity.findViewById(R.id.fetch_code_tv);
        fetch.performClick();
        waitFor(() -> server.passport.issuedCode(countryCode, "13800138000") != null
                && !server.passport.issuedCode(countryCode, "13800138000").equals(before)
                && activity.findViewById(R.id.captcha_code_input).getVisibility() == View.VISIBLE);
        return server.passport.issuedCode(countryCode, "13800138000");
    }

    static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
