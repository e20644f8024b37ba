package app.melderio.player;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.kwai.llmerchant.player.MeldeRioPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MeldeRioPlayerRouterTest {

    // A link opened from the player carries where the user came from: each source param is set in place
    // where the link has it and appended where it has not; a source that is unknown leaves the param as it was.
    @Test
    public void sourceParamsAreReplacedInPlaceOrAppended() {
        MeldeRioPlayerRouter router = MeldeRioPlayerRouter.INSTANCE;
        assertEquals("kwai://melderio/post?melderioSecondSrc=PHOTO&id=7&melderioFirstSrc=HOME&melderioThirdSrc=PLC",
                router.appendSrcParams("kwai://melderio/post?melderioSecondSrc=old&id=7", "HOME", "PHOTO", "PLC"));
        assertEquals("kwai://melderio/post?melderioFirstSrc=old&melderioSecondSrc=PHOTO",
                router.appendSrcParams("kwai://melderio/post?melderioFirstSrc=old", null, "PHOTO", ""));
        assertEquals("", router.appendSrcParams(null, "HOME", "PHOTO", "PLC"));
    }

    // A logged-out user who follows a link from the player is sent to the login page first.
    @Test
    public void aLoggedOutUserIsAskedToLogInBeforeTheLinkOpens() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeldeRioPlayerActivity.class)
                .setData(Uri.parse("kwai://melderio/player?photoId=p42"));
        MeldeRioPlayerActivity activity = Robolectric.buildActivity(MeldeRioPlayerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MeldeRioPlayerRouter.INSTANCE.navigateWithLoginCheck(activity.fragment, "kwai://melderio/post?id=7", "HOME", "PHOTO", "PLC");
        ShadowActivity.IntentForResult page = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.kwai.llmerchant.login.LLLoginActivity", page.intent.getComponent().getClassName());
    }
}
