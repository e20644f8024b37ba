package login.flow2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.kwai.ksquan.R;
import com.kwai.llmerchant.login.LLLoginActivity;
import com.kwai.llmerchant.login.MeldeRioPhoneLoginFragment;

import java.time.Duration;
import java.util.Map;

import app.login5.VerifyCodeResponse;
import app.net.sign.RequestCapture;
import net.sydalor.ApiResponse2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SmsCodeCountdownTest {

    private RequestCapture capture;

    @After
    public void tearDown() {
        if (capture != null) {
            capture.uninstall();
        }
    }

    // Asking for a code on the phone sign-in page sends the number through the served pass-login API
    // (413489430); once it is sent the code input shows and the resend text counts the seconds down,
    // disabled, until it offers a new code again. A countdown asked while one runs is ignored.
    @Test
    public void aSentCodeStartsTheResendCountdown() {
        capture = RequestCapture.install(new ApiResponse2<>(new VerifyCodeResponse(), 1, null, null, 0, 0), 413489430);
        MeldeRioPhoneLoginFragment page = openPhonePage();
        page.getView().findViewById(R.id.fetch_code_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Map<String, String> fields = RequestCapture.fields(capture.sent.get(0));
        assertEquals("+86", fields.get("countryCode"));
        assertEquals("13800000000", fields.get("phone"));
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.captcha_code_input).getVisibility());
        TextView resend = page.getView().findViewById(R.id.fetch_code_tv);
        assertFalse(resend.isEnabled());
        assertEquals("Get again (60s)", resend.getText().toString());

        int[] otherCalls = new int[1];
        page.getCountdownTimer().startCountdown(3, new SmsCodeSender.CountdownListener() {
            @Override
            public void onFinish() {
                otherCalls[0]++;
            }

            @Override
            public void onProgress(int leftTime) {
                otherCalls[0]++;
            }
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals("Get again (40s)", resend.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(45));
        assertTrue(resend.isEnabled());
        assertEquals("Get code", resend.getText().toString());
        assertEquals(0, otherCalls[0]);
    }

    // A failed code request while the countdown runs stops it: the resend text offers a new code at
    // once, no later tick disables it again, and the error is shown.
    @Test
    public void aFailedRequestStopsTheCountdown() {
        MeldeRioPhoneLoginFragment page = openPhonePage();
        page.getCountdownTimer().startCountdown(60, page.getCountdownListener());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        TextView resend = page.getView().findViewById(R.id.fetch_code_tv);
        assertFalse(resend.isEnabled());

        page.requestError("too often");
        assertTrue(resend.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(resend.isEnabled());
        assertEquals("Get code", resend.getText().toString());
        assertEquals("too often", ShadowToast.getTextOfLatestToast());
    }

    private static MeldeRioPhoneLoginFragment openPhonePage() {
        LLLoginActivity activity = Robolectric.buildActivity(LLLoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_login_phone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MeldeRioPhoneLoginFragment page = (MeldeRioPhoneLoginFragment) activity.getCurrentFragment();
        page.updateProtocolState(page.protocolCheckBox, true);
        page.getCountryCodeView().setText("+86");
        page.getPhoneEdit().setText("13800000000");
        return page;
    }
}
