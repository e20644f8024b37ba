package album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.FrameLayout;

import app.imageloader.BitmapCallback;
import app.imageloader.ImageLoader;
import app.support.AppConfigHolder;
import albumsdk.AlbumSdkInner;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.datasource.DataSources;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.velbeno.gifshow.album.imageloader.CompatImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumStartTest {

    // The app's start runs the served album init module, which starts the album SDK with the app's
    // album environment: the album's image calls then reach the app's Fresco loader, which drops a
    // picked picture from the pipeline's memory cache.
    @Test
    public void theStartedAlbumHandsItsImageCallsToTheAppsLoader() throws Throwable {
        assertSame(RuntimeEnvironment.getApplication(), AlbumSdkInner.INSTANCE.getApplication());
        assertSame(AppConfigHolder.getConfig(), AlbumSdkInner.configuration);

        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        Bitmap source = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(png)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri uri = Uri.fromFile(png);
        DataSource<CloseableReference<CloseableImage>> result =
                Fresco.getImagePipeline().fetchDecodedImage(ImageRequest.fromUri(uri), null);
        CloseableReference.closeSafely(DataSources.waitForFinalResult(result));
        result.close();
        assertTrue(Fresco.getImagePipeline().isInBitmapMemoryCache(uri));

        ImageLoader.clearCache(uri);
        assertFalse(Fresco.getImagePipeline().isInBitmapMemoryCache(uri));
    }

    // Two album images bound one after the other through the album's image loader, each with its own
    // callback, then shown: each load's outcome (a missing file fails) reaches its own caller's callback.
    @Test
    public void eachLoadReportsToItsOwnCallback() throws InterruptedException {
        ActivityController<Activity> shown = Robolectric.buildActivity(Activity.class).create();
        Activity screen = shown.get();
        CompatImageView first = new CompatImageView(screen);
        CompatImageView second = new CompatImageView(screen);
        List<String> firstHeard = new ArrayList<>();
        List<String> secondHeard = new ArrayList<>();

        AlbumSdkInner.configuration.imageLoader.displayImage(first, Uri.fromFile(new File(screen.getCacheDir(), "missing_first.png")), null, null, recorder(firstHeard));
        AlbumSdkInner.configuration.imageLoader.displayImage(second, Uri.fromFile(new File(screen.getCacheDir(), "missing_second.png")), null, null, recorder(secondHeard));
        FrameLayout root = new FrameLayout(screen);
        root.addView(first, new FrameLayout.LayoutParams(100, 100));
        root.addView(second, new FrameLayout.LayoutParams(100, 100));
        screen.setContentView(root);
        shown.start().resume().visible();
        for (int i = 0; i < 250 && (firstHeard.isEmpty() || secondHeard.isEmpty()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(List.of("failure"), firstHeard);
        assertEquals(List.of("failure"), secondHeard);
    }

    private static BitmapCallback recorder(List<String> heard) {
        return new BitmapCallback() {
            @Override
            public void onBitmap(Bitmap bitmap) {
                heard.add("bitmap");
            }

            @Override
            public void onFailure() {
                heard.add("failure");
            }
        };
    }
}
