package app.switchconfig;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.login2.LoginHelper;
import app.net.sign.RequestCapture;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.sdk.switchconfig.SwitchConfigManager;
import com.kwai.sdk.switchconfig.internal.SwitchConfigCore;
import com.kwai.sdk.switchconfig.internal.SwitchConfigSource;

import net.sydalor.ApiResponse2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import usermodel.LogoutResponse;

@RunWith(RobolectricTestRunner.class)
public class SwitchUpdateConsumerTest {

    private RequestCapture capture;

    @After
    public void tearDown() {
        capture.uninstall();
        QCurrentUser.ME.setId(null);
        QCurrentUser.ME.clearUserPreferenceValues();
    }

    // After a logout the switch config core, each of its sources and its store belong to the user id
    // that the app holds, as the switch-config init module arranged at the start.
    @Test
    public void aLogoutMovesTheSwitchSourcesToTheAppsUser() {
        capture = RequestCapture.install(new ApiResponse2<>(new LogoutResponse(), 1, null, null, 0, 0), 2002109860);
        SwitchConfigSource live = (SwitchConfigSource) SwitchConfigManager.getInstance().getSource("SOURCE_LIVE");
        QCurrentUser.ME.setId("switch-user-7");
        QCurrentUser.ME.setApiServiceToken("st-7");

        LoginHelper.logout(null);
        shadowOf(Looper.getMainLooper()).idle();

        SwitchConfigCore core = SwitchConfigCore.getInstance();
        assertEquals("switch-user-7", core.userId);
        assertEquals("switch-user-7", live.userId);
        assertEquals("switch-user-7", core.store.userId);
    }
}
