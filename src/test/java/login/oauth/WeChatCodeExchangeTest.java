package login.oauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.velbeno.plugin.activity.login.WeChatSSOActivity;

import app.net.sign.RequestCapture;
import auth.OAuthToken;
import net.sydalor.ApiResponse2;

@RunWith(RobolectricTestRunner.class)
public class WeChatCodeExchangeTest {

    private RequestCapture capture;

    @After
    public void tearDown() {
        capture.uninstall();
    }

    // WeChat sign-in hands its auth code to the served OAuth API (-490289556); a token the server refuses ends
    // the sign-in with the server's message, before any user info is asked for.
    @Test
    public void aRefusedCodeEndsTheSignInWithTheServersMessage() {
        OAuthToken refused = new OAuthToken();
        refused.mErrCode = 40029L;
        refused.mErrMsg = "invalid code";
        capture = RequestCapture.install(new ApiResponse2<>(refused, 1, null, null, 0, 0), -490289556);

        Pair<Boolean, String> result = new WeChatSSOActivity().exchangeCodeForUser("c-1");

        assertFalse(result.first);
        assertEquals("invalid code", result.second);
        assertEquals(1, capture.sent.size());
        assertTrue(capture.sent.get(0).url().encodedPath().endsWith("/n/wechat/oauth2/authByCode"));
        assertEquals("c-1", RequestCapture.fields(capture.sent.get(0)).get("code"));
    }
}
