package com.kwai.gifshow.post.api.core.camerasdk.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import intent.gson.GsonHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoContextTest {

    static class Holder {
        String name;
        VideoContext videoContext;
    }

    // The app's Gson writes a missing video context as null; reading that back gives null again.
    @Test
    public void nullVideoContextReadsBackAsNull() {
        Holder holder = new Holder();
        holder.name = "draft";

        Holder read = GsonHolder.GSON.fromJson(GsonHolder.GSON.toJson(holder), Holder.class);

        assertEquals("draft", read.name);
        assertNull(read.videoContext);
    }
}
