package image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.datasource.DataSources;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.request.ImageRequest;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The app's start brings up the image pipeline (ImageManagerInitModule), and a local picture decodes through it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageStartTest {

    @Test
    public void theStartedPipelineDecodesALocalPng() throws Throwable {
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "start.png");
        Bitmap source = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(png)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        assertTrue(Fresco.hasBeenInitialized());
        DataSource<CloseableReference<CloseableImage>> result = Fresco.getImagePipeline()
                .fetchDecodedImage(ImageRequest.fromUri(Uri.fromFile(png)), null);
        CloseableReference<CloseableImage> image = DataSources.waitForFinalResult(result);
        try {
            Bitmap bitmap = ((CloseableStaticBitmap) image.get()).getUnderlyingBitmap();
            assertEquals(40, bitmap.getWidth());
            assertEquals(30, bitmap.getHeight());
            assertEquals(Color.BLUE, bitmap.getPixel(20, 15));
        } finally {
            CloseableReference.closeSafely(image);
            result.close();
        }
    }
}
