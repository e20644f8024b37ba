package router.root;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;

import com.kwai.component.welvilio.detail.KoiKrnDetailUriHandler2;
import com.kwai.kds.krn.api.page.router.QuaveTorActivity;
import com.kwai.platform.krouter.handler.RootUriHandler;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.webview.KwaiYodaWebViewActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import request.UrlBuilder;
import welvilio.action.WelviLioWebOpener;

@RunWith(RobolectricTestRunner.class)
public class KrouterEntryTest {

    // Pages hand links to the router's entry (pay results, player and KRN links): a web link starts its
    // page with the flags asked for and answers 200 to the caller's callback; a link no handler opens
    // answers 404 and starts nothing; without a root handler every link answers 407.
    @Test
    public void aLinkStartsItsPageOrAnswersWhyItCannot() {
        GifshowActivity screen = Robolectric.buildActivity(GifshowActivity.class).create().get();
        List<Integer> results = new ArrayList<>();

        KrouterEntry.dispatch(UrlBuilder.create(screen, "https://localhost/page").addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION),
                result -> results.add(result.status));
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.FLAG_ACTIVITY_NO_ANIMATION, started.getFlags() & Intent.FLAG_ACTIVITY_NO_ANIMATION);

        KrouterEntry.dispatch(UrlBuilder.create(screen, "nowhere://at/all"), result -> results.add(result.status));
        assertNull(shadowOf(screen).getNextStartedActivity());

        RootUriHandler root = KrouterEntry.rootHandler;
        KrouterEntry.setRootHandler(null);
        try {
            KrouterEntry.dispatch(UrlBuilder.create(screen, "https://localhost/page"), result -> results.add(result.status));
        } finally {
            KrouterEntry.setRootHandler(root);
        }
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(List.of(200, 404, 407), results);
    }

    // A web container link, hostapp://webview as hostapp://yodaweb, opens the page its url names in the web view.
    @Test
    public void aWebViewContainerLinkOpensItsPage() {
        GifshowActivity screen = Robolectric.buildActivity(GifshowActivity.class).create().get();
        KrouterEntry.dispatch(UrlBuilder.create(screen, "hostapp://webview?url=" + Uri.encode("https://localhost/page")), null);
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(KwaiYodaWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://localhost/page", page.getStringExtra("KEY_URL"));
    }

    // The fans-group Koi panel link (WelviLioWebOpener) reaches the Koi handler: the full page opens the KRN page it
    // wraps, the half page shows the Koi half-screen sheet over the screen.
    @Test
    public void theKoiPanelLinkOpensTheKrnPageItWraps() throws Exception {
        GifshowActivity screen = Robolectric.buildActivity(GifshowActivity.class).create().get();
        WelviLioWebOpener.INSTANCE.openKoiPanel(screen, false, "EcologyKoiAnchorPage", "KoiFansRulePage", "3", "9");
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(QuaveTorActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("kwai://krn?bundleId=EcologyKoiAnchorPage&componentName=KoiFansRulePage&isMember=1&disableDim=1"
                + "&source=3&liveStreamId=9", page.getDataString());

        KoiKrnDetailUriHandler2.lastClickTime = SystemClock.elapsedRealtime() - 1000; // a tap within a second of the last is dropped
        WelviLioWebOpener.INSTANCE.openKoiPanel(screen, true, "EcologyKoiAnchorPage", "KoiFansRulePage", "3", "9");
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("KoiHalfRnFragment"));
    }
}
