package app.download.launch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.os.Environment;
import android.os.Looper;

import com.kuaishou.android.model.feed.ImageFeed;
import com.kuaishou.android.model.mix.CommonMeta;
import com.kuaishou.android.model.mix.ImageMeta;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.photo.download.api.response.DownloadPhotoInfoResponse;

import app.photodownload.BaseDownloadTask;
import app.photodownload.ImageDownloadTask;
import download.listener.DownloadListener;
import localserver.LocalServer;
import start.StartApp;

@RunWith(RobolectricTestRunner.class)
public class ImageDownloadLaunchTest {

    // The pictures of an image feed's atlas, served by its cdn, are saved as one JPEG: the first picture's width,
    // both pictures' heights scaled to it, one under the other.
    @Test
    public void anAtlasIsSavedAsOneJpegOfItsPicturesJoined() throws Exception {
        GifshowActivity activity = Robolectric.buildActivity(GifshowActivity.class).create().get();
        LocalServer cdn = StartApp.startLocalServer(activity.getApplication());
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).mkdirs();
        ImageFeed feed = new ImageFeed();
        feed.mCommonMeta = new CommonMeta();
        feed.mCommonMeta.mId = "5200010";
        feed.mImageModel = new ImageMeta();
        feed.mImageModel.mAtlas = new ImageMeta.Atlas();
        feed.mImageModel.mAtlas.mCdnList = new String[] {cdn.secureAuthority()};
        feed.mImageModel.mAtlas.mList = new String[] {"/cdn/a.png", "/cdn/b.png"};
        List<Object> events = new ArrayList<>();
        DownloadListener listener = new DownloadListener() {
            public void onStart() { events.add("start"); }
            public void onProgress(float progress) { }
            public void onSuccess() { events.add("success"); }
            public void onError(Throwable throwable) { events.add(throwable); }
            public void onTaskCreated(BaseDownloadTask task) { events.add(task); }
        };

        DownloadLauncher.start(activity, new QPhoto(feed), "share", new DownloadPhotoInfoResponse(), listener);
        long deadline = System.currentTimeMillis() + 10000;
        while (events.size() < 3 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals("success", events.get(2));
        BufferedImage saved = ImageIO.read(((ImageDownloadTask) events.get(0)).stat.mLocalFile);
        assertEquals(40, saved.getWidth());
        assertEquals(30 + 20, saved.getHeight());
    }

    // An image feed is downloaded by the image task, which fetches its pictures first; a picture that no cdn
    // serves ends the download with the listener's error.
    @Test
    public void anImageFeedGoesToTheImageTaskWhichReportsAnUnreachablePicture() throws Exception {
        GifshowActivity activity = Robolectric.buildActivity(GifshowActivity.class).create().get();
        ImageFeed feed = new ImageFeed();
        feed.mCommonMeta = new CommonMeta();
        feed.mCommonMeta.mId = "5200009";
        feed.mImageModel = new ImageMeta();
        feed.mImageModel.mSinglePicture = new ImageMeta.Atlas();
        int closedPort;
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            closedPort = socket.getLocalPort();
        }
        feed.mImageModel.mSinglePicture.mCdnList = new String[] {"127.0.0.1:" + closedPort};
        feed.mImageModel.mSinglePicture.mList = new String[] {"/picture.jpg"};
        List<Object> events = new ArrayList<>();
        DownloadListener listener = new DownloadListener() {
            public void onStart() { events.add("start"); }
            public void onProgress(float progress) { }
            public void onSuccess() { events.add("success"); }
            public void onError(Throwable throwable) { events.add(throwable); }
            public void onTaskCreated(BaseDownloadTask task) { events.add(task); }
        };

        DownloadLauncher.start(activity, new QPhoto(feed), "share", new DownloadPhotoInfoResponse(), listener);
        long deadline = System.currentTimeMillis() + 10000;
        while (events.size() < 3 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals(3, events.size());
        assertTrue(events.get(0) instanceof ImageDownloadTask);
        assertEquals("start", events.get(1));
        assertTrue(events.get(2) instanceof java.io.IOException);
    }
}
