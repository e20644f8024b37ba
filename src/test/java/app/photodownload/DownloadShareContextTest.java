package app.photodownload;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kwai.ksquan.R;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.photo.download.api.response.DownloadPhotoInfoResponse;

import download.listener.DownloadListener;

@RunWith(RobolectricTestRunner.class)
public class DownloadShareContextTest {

    // On Wi-Fi a video the player already cached is copied to the share file, with no network download.
    @Test
    public void aCachedVideoIsCopiedInsteadOfDownloaded() throws Exception {
        GifshowActivity activity = Robolectric.buildActivity(GifshowActivity.class).create().get();
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        File cached = new File(activity.getCacheDir(), "player.mp4");
        Files.write(cached.toPath(), new byte[] {7, 8, 9});
        File output = new File(activity.getFilesDir(), "share.mp4");
        List<String> events = new ArrayList<>();
        DownloadListener listener = new DownloadListener() {
            public void onStart() { events.add("start"); }
            public void onProgress(float progress) { }
            public void onSuccess() { events.add("success"); }
            public void onError(Throwable throwable) { events.add("error " + throwable); }
        };
        DownloadShareContext task = new DownloadShareContext(activity, new QPhoto(null), new DownloadPhotoInfoResponse(), listener, output, cached);

        task.start();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("start", "success"), events);
        assertArrayEquals(new byte[] {7, 8, 9}, Files.readAllBytes(output.toPath()));
        assertFalse(task.stat.mIsNetDownload);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    // On a mobile network the video size is shown for confirmation and nothing starts before it.
    @Test
    public void onMobileDataTheSizeIsConfirmedFirst() throws Exception {
        ActivityController<GifshowActivity> controller = Robolectric.buildActivity(GifshowActivity.class);
        controller.get().setTheme(R.style.Theme_LLHome);
        GifshowActivity activity = controller.create().get();
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        List<String> events = new ArrayList<>();
        DownloadListener listener = new DownloadListener() {
            public void onStart() { events.add("start"); }
            public void onProgress(float progress) { }
            public void onSuccess() { events.add("success"); }
            public void onError(Throwable throwable) { events.add("error " + throwable); }
        };
        DownloadPhotoInfoResponse info = new DownloadPhotoInfoResponse();
        info.mVideoSize = 3145728;
        DownloadShareContext task = new DownloadShareContext(activity, new QPhoto(null), info, listener,
                new File(activity.getFilesDir(), "share.mp4"), null);

        task.start();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(), events);
        assertTrue(shows(activity.findViewById(android.R.id.content), "3.0MB"));
    }
}
