package app.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.kwai.llmerchant.player.MeldeRioPlayerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.net.sign.RequestCapture;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class ForumContentLoadTest {

    private RequestCapture capture;

    @After
    public void tearDown() {
        capture.uninstall();
    }

    private void open(String query) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeldeRioPlayerActivity.class)
                .setData(Uri.parse("kwai://melderio/player?" + query));
        Robolectric.buildActivity(MeldeRioPlayerActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String lastBody() throws Exception {
        Buffer buffer = new Buffer();
        capture.sent.get(capture.sent.size() - 1).body().writeTo(buffer);
        return buffer.readUtf8();
    }

    // The player screen loads its content through the served forum API (2023987819): a post asks the feed
    // detail by its post id, any other type the rank detail by its photo id, each falling back to the other id.
    @Test
    public void thePlayerLoadsAPostByPostIdAndOtherContentByPhotoId() throws Exception {
        capture = RequestCapture.install(null, 2023987819);

        open("photoId=p42&postId=77&videoType=post");
        assertTrue(capture.sent.get(0).url().encodedPath().endsWith("/rest/melderio/forum/feed/detail"));
        assertEquals("{\"contentIds\":[\"77\"]}", lastBody());

        open("photoId=p42&postId=77&videoType=video");
        assertTrue(capture.sent.get(1).url().encodedPath().endsWith("/rest/melderio/forum/home/content/rank/detail"));
        assertEquals("{\"contentIds\":[\"p42\"]}", lastBody());

        open("postId=77&videoType=video");
        assertEquals("{\"contentIds\":[\"77\"]}", lastBody());
        assertEquals(3, capture.sent.size());
    }
}
