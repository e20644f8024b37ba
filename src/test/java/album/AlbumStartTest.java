package album;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import app.imageloader.ImageLoader;
import app.support.AppConfigHolder;
import albumsdk.AlbumSdkInner;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.datasource.DataSources;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
}
