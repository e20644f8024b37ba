package account.api;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.os.Bundle;

import com.kwai.framework.model.user.QCurrentUser;

import account.LoginService;
import accountmodel.CheckTokenResponse;
import app.bridge6.ResultCallback;
import app.login.api.LoginRequestParams;
import app.login7.LoginTask;
import app.net.sign.RequestCapture;
import kotlin.Unit;
import net.sydalor.ApiResponse2;
import okio.Buffer;
import plugin3.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class AccountServicesTest {

    private RequestCapture capture;

    @After
    public void tearDown() {
        capture.uninstall();
        QCurrentUser.ME.setId(null);
        QCurrentUser.ME.clearUserPreferenceValues();
        QCurrentUser.ME.setLoginSrc(0);
    }

    // A signed-in user's login asked to check with the server goes through the served account API (1559932927)
    // to the token check, and succeeds on its answer; without the check it succeeds at once and sends nothing.
    @Test
    public void aSignedInLoginChecksTheTokenWithTheServerWhenAsked() {
        capture = RequestCapture.install(new ApiResponse2<>(new CheckTokenResponse(), 1, null, null, 0, 0), 1559932927);
        QCurrentUser.ME.setId("42");
        QCurrentUser.ME.setApiServiceToken("st-1");
        List<String> results = new ArrayList<>();
        ResultCallback<Object> callback = new ResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                results.add("success");
            }

            @Override
            public void onError(int code, String message, Bundle data) {
                results.add("error " + code);
            }
        };
        LoginRequestParams params = new LoginRequestParams();

        new LoginTask(params, callback, null, null).run();
        assertEquals(0, capture.sent.size());
        params.checkFromServer = true;
        new LoginTask(params, callback, null, null).run();
        shadowOf(Looper.getMainLooper()).idle(); // answers reach their callers on the main thread

        assertEquals(1, capture.sent.size());
        assertTrue(capture.sent.get(0).url().encodedPath().endsWith("/rest/n/token/infra/checkToken"));
        assertEquals("[success, success]", results.toString());
    }

    // The login bridge's auth info (721173326) posts a JSON body through the served auth API (-253373340):
    // login source 7 sends loginSrc 3, any other source 1.
    @Test
    public void authInfoSendsTheLoginSourceOfTheSignedInUser() throws Exception {
        capture = RequestCapture.install(null, -253373340);
        LoginService bridge = ServiceLocator.get(721173326);

        QCurrentUser.ME.setLoginSrc(7);
        bridge.fetchAuthInfo(info -> Unit.INSTANCE, (code, message) -> Unit.INSTANCE);
        QCurrentUser.ME.setLoginSrc(1);
        bridge.fetchAuthInfo(info -> Unit.INSTANCE, (code, message) -> Unit.INSTANCE);

        assertEquals(2, capture.sent.size());
        assertTrue(capture.sent.get(0).url().encodedPath().endsWith("/rest/melderio/user/auth/login"));
        assertEquals("{\"loginSrc\":3}", body(0));
        assertEquals("{\"loginSrc\":1}", body(1));
    }

    private String body(int index) throws Exception {
        Buffer buffer = new Buffer();
        capture.sent.get(index).body().writeTo(buffer);
        return buffer.readUtf8();
    }
}
