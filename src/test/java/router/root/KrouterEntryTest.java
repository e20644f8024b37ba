package router.root;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.kwai.platform.krouter.handler.RootUriHandler;

import com.velbeno.gifshow.activity.GifshowActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import request.UrlBuilder;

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
}
