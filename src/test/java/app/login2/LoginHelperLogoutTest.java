package app.login2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kwai.framework.model.user.QCurrentUser;

import app.net.sign.RequestCapture;
import net.sydalor.ApiResponse2;
import usermodel.LogoutResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginHelperLogoutTest {

    private RequestCapture capture;

    @After
    public void tearDown() {
        capture.uninstall();
        // Delivers the logout event to the main-thread listeners now: left queued, it is dropped when the
        // looper resets and those listeners (on the process-wide RxBus) never hear a later event.
        shadowOf(Looper.getMainLooper()).idle();
        QCurrentUser.ME.setId(null);
        QCurrentUser.ME.clearUserPreferenceValues();
    }

    // Logout through the served logout service (1632950606) tells the server with the user's token and leaves the user logged out.
    @Test
    public void logoutPostsTheTokenAndClearsIt() {
        capture = RequestCapture.install(new ApiResponse2<>(new LogoutResponse(), 1, null, null, 0, 0), 2002109860);
        QCurrentUser.ME.setId("42");
        QCurrentUser.ME.setApiServiceToken("st-1");
        assertTrue(QCurrentUser.ME.isLogined());

        LoginHelper.logout(null);

        assertFalse(QCurrentUser.ME.isLogined());
        assertEquals(1, capture.sent.size());
        assertTrue(capture.sent.get(0).url().encodedPath().endsWith("/rest/melderio/user/logout"));
        assertEquals("st-1", RequestCapture.fields(capture.sent.get(0)).get("ksquan.api_st"));
    }
}
