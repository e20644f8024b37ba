package app.detail.plc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.FrameLayout;

import com.kwai.framework.model.user.QCurrentUser;
import com.velbeno.gifshow.activity.GifshowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class CommentClickListenerTest {

    // A logged-out user's click on the comment area goes to the served login service (-140622024), which opens the login page.
    @Test
    public void aLoggedOutClickOpensTheLoginPage() {
        assertFalse(QCurrentUser.ME.isLogined());
        GifshowActivity screen = Robolectric.buildActivity(GifshowActivity.class).create().get();
        CommentAreaPresenter presenter = new CommentAreaPresenter();
        presenter.create(new FrameLayout(screen));

        new CommentClickListener(presenter, "kwai://post/1").onClick(null);

        ShadowActivity.IntentForResult page = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals("com.kwai.llmerchant.login.LLLoginActivity", page.intent.getComponent().getClassName());
    }
}
