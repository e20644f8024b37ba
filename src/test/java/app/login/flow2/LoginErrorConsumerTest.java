package app.login.flow2;

import static org.junit.Assert.assertEquals;

import java.io.IOException;

import logincallback.LoginActionListener;
import model.LoginResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginErrorConsumerTest {

    // A password login that fails without a server answer (the network is down) hides the progress and
    // shows the failure's message to the user.
    @Test
    public void aNetworkFailureIsShownToTheUser() {
        int[] dismissed = new int[1];
        LoginActionListener listener = new LoginActionListener() {
            public void onCaptchaError(int errorCode, String errMsg) {}
            public void onLoginSuccess(LoginResponse resp) {}
            public void onPhoneLoginFailed(int errorCode, String errMsg) {}
            public void onLoginResult(LoginResponse loginResponse, boolean isPasswordLogin) {}
            public void onSwitchPasswordLogin() {}
            public void onSwitchAuthCodeLogin() {}
            public void onDismissProgress() { dismissed[0]++; }
            public void onCancel() {}
        };
        new LoginErrorConsumer(new LoginPresenter(), listener, null, null).accept(new IOException("Network is unreachable"));
        assertEquals(1, dismissed[0]);
        assertEquals("Network is unreachable", ShadowToast.getTextOfLatestToast());
    }
}
