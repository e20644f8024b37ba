package app.accountsecurity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.kwai.library.widget.button.SlipSwitchButton;
import com.kwai.llmerchant.home.LLHomeActivity;
import com.velbeno.login.userlogin.presenter.accountsecurity.AccountSecurityPresenter;

import account.AccountConstants;
import bridge.BridgeInfo;
import localserver.LocalServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import start.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RiskCheckResultCallbackTest {

    private static void post(LocalServer server, String path, String form) throws Exception {
        new OkHttpClient().newCall(new Request.Builder().url("http://" + server.authority() + path)
                .post(RequestBody.create(MediaType.get("application/x-www-form-urlencoded"), form)).build()).execute().close();
    }

    private static int protectStatus() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("account_security", Context.MODE_PRIVATE)
                .getInt("protect_status", -1);
    }

    // Returns from the risk check with a pass, and waits for the server's answer to reach the switch.
    private static void returnFromRiskCheck(LocalServer server, String phone) throws Exception {
        AccountConstants.setCountryCode("+86");
        AccountConstants.setPhoneNumber(phone);
        Activity activity = Robolectric.buildActivity(LLHomeActivity.class).setup().get();
        AccountSecurityPresenter presenter = new AccountSecurityPresenter();
        presenter.switchButton = new SlipSwitchButton(activity);
        presenter.create(new View(activity));
        BridgeInfo passed = new BridgeInfo();
        passed.isCheckResult = true;
        long asked = server.lastAnswered();
        new RiskCheckResultCallback(presenter, true).onActivityResult(1, Activity.RESULT_OK,
                new Intent().putExtra("KEY_RISK_CHECKING_RESULT", passed));
        for (long end = System.currentTimeMillis() + 10_000; server.lastAnswered() == asked && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        StartApp.settle();
    }

    // Back from a passed risk check, the switch's request turns protection on for a phone that has an account
    // (status 1); for a phone without one the server refuses and the status stays unset.
    @Test
    public void aPassedRiskCheckTurnsProtectionOnForAnAccountsPhone() throws Exception {
        LocalServer server = StartApp.startLocalServer(RuntimeEnvironment.getApplication());
        returnFromRiskCheck(server, "13900139000");
        assertEquals(-1, protectStatus());

        post(server, "/pass/melderio/sms/code", "countryCode=%2B86&phone=13800138000");
        post(server, "/pass/melderio/login/mobileCode", "countryCode=%2B86&phone=13800138000&smsCode="
                + server.passport.issuedCode("+86", "13800138000"));
        returnFromRiskCheck(server, "13800138000");
        assertEquals(1, protectStatus());
    }
}
