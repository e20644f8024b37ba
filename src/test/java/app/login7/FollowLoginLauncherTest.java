package app.login7;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import com.velbeno.gifshow.activity.GifshowActivity;

import activityresult.ActivityResultListener;
import login.ui.LoginService;
import plugin3.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class FollowLoginLauncherTest {

    // A login asked for from a screen opens the login page for a result and hands that result to the
    // caller; a social sign-in, not available here, answers the caller at once as cancelled.
    @Test
    public void aLoginOpensTheLoginPageAndReturnsItsResultToTheCaller() {
        LoginService login = ServiceLocator.get(-1712118428);
        GifshowActivity screen = Robolectric.buildActivity(GifshowActivity.class).create().get();
        List<String> results = new ArrayList<>();
        ActivityResultListener caller = (requestCode, resultCode, data) -> results.add(requestCode + ":" + resultCode);

        login.startLogin(screen, 7, caller);
        ShadowActivity.IntentForResult page = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals("com.kwai.llmerchant.login.LLLoginActivity", page.intent.getComponent().getClassName());
        assertEquals(7, page.requestCode);
        shadowOf(screen).receiveResult(page.intent, Activity.RESULT_OK, new Intent());
        assertEquals(List.of("7:" + Activity.RESULT_OK), results);

        login.startSocialLogin(screen, "{}", 9, caller);
        assertEquals(List.of("7:" + Activity.RESULT_OK, "9:" + Activity.RESULT_CANCELED), results);
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
    }
}
