package app.photo3;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import io.reactivex.observers.TestObserver;
import com.kuaishou.android.model.feed.VideoFeed;
import com.kuaishou.android.model.mix.CommonMeta;
import com.kuaishou.android.model.mix.VideoMeta;
import com.velbeno.gifshow.entity.QPhoto;

import app.net.sign.RequestCapture;
import net.sydalor.ApiResponse2;
import okhttp3.FormBody;
import playauth.TrialPlayAuthResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhotoFeedFetcherTest {

    private RequestCapture capture;

    @After
    public void tearDown() {
        capture.uninstall();
    }

    // A paid photo asks the served play-auth API for a trial before it is handed on; a free one is handed on at once.
    @Test
    public void aPaidPhotoAsksForTrialPlayAuthFirst() {
        capture = RequestCapture.install(new ApiResponse2<>(new TrialPlayAuthResponse(), 1, null, null, 0, 0), 1597107355);
        VideoFeed feed = new VideoFeed();
        feed.mCommonMeta = new CommonMeta();
        feed.mCommonMeta.mId = "5001";
        feed.mVideoMeta = new VideoMeta();
        QPhoto photo = new QPhoto(feed);

        PhotoFeedFetcher.fetch(photo, 2).test().assertValue(photo);
        assertEquals(0, capture.sent.size());

        feed.mVideoMeta.mTubePhotoPayInfo = new VideoMeta.TubePhotoPayInfo();
        TestObserver<QPhoto> fetched = PhotoFeedFetcher.fetch(photo, 2).test();
        shadowOf(Looper.getMainLooper()).idle(); // answers reach their callers on the main thread
        fetched.assertValue(photo);
        assertEquals(1, capture.sent.size());
        assertTrue(capture.sent.get(0).url().encodedPath().endsWith("/lightks/n/photo/playAuth/v1"));
        FormBody body = (FormBody) capture.sent.get(0).body();
        assertEquals("photoId=5001&withTrial=false", body.encodedName(0) + "=" + body.encodedValue(0) + "&" + body.encodedName(1) + "=" + body.encodedValue(1));
    }
}
