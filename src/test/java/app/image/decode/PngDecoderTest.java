package app.image.decode;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.datasource.DataSources;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.imagepipeline.transformation.BitmapTransformation;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PngDecoderTest {

    // The image module started with the app decodes PNGs with the app's own decoder: the picture comes
    // back at full size, with the request's bitmap transformation applied to the decoded bitmap.
    @Test
    public void aPngIsDecodedWithItsRequestsTransformation() throws Throwable {
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "red.png");
        Bitmap source = Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(png)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        BitmapTransformation markCorner = new BitmapTransformation() {
            @Override
            public void transform(Bitmap bitmap) {
                bitmap.setPixel(0, 0, Color.BLUE);
            }

            @Override
            public boolean modifiesTransparency() {
                return false;
            }
        };
        ImageDecodeOptions options = ImageDecodeOptions.newBuilder()
                .setBitmapTransformation(markCorner)
                .build();

        DataSource<CloseableReference<CloseableImage>> result = Fresco.getImagePipeline().fetchDecodedImage(
                ImageRequestBuilder.newBuilderWithSource(Uri.fromFile(png)).setImageDecodeOptions(options).build(), null);
        CloseableReference<CloseableImage> image = DataSources.waitForFinalResult(result);
        try {
            Bitmap decoded = ((CloseableStaticBitmap) image.get()).getUnderlyingBitmap();
            assertEquals(6, decoded.getWidth());
            assertEquals(4, decoded.getHeight());
            assertEquals(Color.BLUE, decoded.getPixel(0, 0));
            assertEquals(Color.RED, decoded.getPixel(3, 2));
        } finally {
            CloseableReference.closeSafely(image);
            result.close();
        }
    }
}
