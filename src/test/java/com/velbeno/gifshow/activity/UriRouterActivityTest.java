package com.velbeno.gifshow.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.velbeno.gifshow.webview.KwaiYodaWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UriRouterActivityTest {

    private static UriRouterActivity open(Uri link) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UriRouterActivity.class).setData(link);
        UriRouterActivity router = Robolectric.buildActivity(UriRouterActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return router;
    }

    // A link handed to the router activity opens the page that the app's router finds for it, and the
    // router activity closes; without a link it closes at once and opens nothing.
    @Test
    public void aLinkOpensItsPageAndTheRouterCloses() {
        UriRouterActivity router = open(Uri.parse("https://m.example.com/page"));
        Intent next = shadowOf(router).getNextStartedActivity();
        assertEquals(KwaiYodaWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(router.waitingForRoute);
        assertTrue(router.isFinishing());

        UriRouterActivity empty = open(null);
        assertTrue(empty.isFinishing());
        assertNull(shadowOf(empty).getNextStartedActivity());
    }
}
