package com.kwai.framework.ui.daynight;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import com.velbeno.image.network.OkHttpException;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "night")
public class DayNightCompatImageViewTest {

    // At night a network image is asked for in its night form; when that is not found (404) the day image is
    // bound and remembered, so the next request for it asks for the day image; another failure changes nothing.
    @Test
    public void nightUrlFallsBackToTheDayUrlOn404Only() {
        DayNightCompatImageView view = new DayNightCompatImageView(RuntimeEnvironment.getApplication());
        String url = "https://localhost/cover.png";
        assertEquals("https://localhost/cover_night.png",
                view.buildImageRequest(Uri.parse(url), 10, 10).getSourceUri().toString());

        view.new FallbackControllerListener(url, 10, 10).onFailure("1", new IOException(new OkHttpException(500, "error")));
        assertEquals(null, view.fallbackUrl);

        view.new FallbackControllerListener(url, 10, 10).onFailure("1", new IOException(new OkHttpException(404, "not found")));
        assertEquals(url, view.fallbackUrl);
        assertEquals(url, view.buildImageRequest(Uri.parse(url), 10, 10).getSourceUri().toString());
    }
}
