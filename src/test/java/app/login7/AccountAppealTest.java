package app.login7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.kwai.framework.model.user.QCurrentUser;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;
import com.velbeno.gifshow.webview.yoda.view.KwaiYodaWebViewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountAppealTest {

    // The appeal page that a login error names (LoginErrorHandler -> AccountAppealManager.handleUrl hands it the
    // current screen) opens once, with the user id added; after the state is cleared, the appeal page itself opens
    // no second copy over it.
    @Test
    public void theAppealPageOpensOnceAndNotOverItself() {
        String url = "https://localhost/appeal/form";
        new AccountAppealManager().clearAppealState();
        GifshowActivity screen = Robolectric.buildActivity(GifshowActivity.class).create().get();
        new AccountAppealOpener(url).apply(screen);
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(KwaiWebViewActivity.class.getName(), page.getComponent().getClassName());
        String userId = QCurrentUser.me().getId();
        assertEquals(url + "?userid=" + (userId == null ? "" : userId), page.getStringExtra(KwaiYodaWebViewFragment.KEY_URL));
        new AccountAppealOpener(url).apply(screen);
        assertNull(shadowOf(screen).getNextStartedActivity());

        new AccountAppealManager().clearAppealState();
        KwaiWebViewActivity appeal = Robolectric.buildActivity(KwaiWebViewActivity.class, page).create().get();
        new AccountAppealOpener(url).apply(appeal);
        assertNull(shadowOf(appeal).getNextStartedActivity());
    }
}
