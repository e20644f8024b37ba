package com.velbeno.gifshow.webview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.velbeno.gifshow.webview.yoda.view.KwaiYodaWebViewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KwaiWebViewActivityTest {

    // A web page opened as its callers build it (url and page uri) loads the url and names itself by the page uri.
    @Test
    public void theBuiltIntentLoadsTheUrlUnderItsPageName() {
        String url = "file:///android_asset/protocol.html";
        Intent intent = KwaiWebViewActivity.intentBuilder(RuntimeEnvironment.getApplication(), url)
                .setPageUri("ks://protocol").build();
        KwaiWebViewActivity activity = Robolectric.buildActivity(KwaiWebViewActivity.class, intent).setup().get();

        KwaiYodaWebViewFragment page = (KwaiYodaWebViewFragment) activity.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        assertEquals(url, shadowOf(page.getYodaWebView()).getLastLoadedUrl());
        assertEquals("ks://protocol", activity.getPageName());
    }
}
