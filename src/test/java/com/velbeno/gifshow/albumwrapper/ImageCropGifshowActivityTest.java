package com.velbeno.gifshow.albumwrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSources;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.request.ImageRequest;
import com.kwai.ksquan.R;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.albumwrapper.imagecrop.ImageCropLauncher;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.album.ImageSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageCropGifshowActivityTest {

    // Cropping a picked picture (the avatar upload's crop step): the crop page shows the local PNG and its
    // confirm writes the square under the frame to the output file that the launcher hands back.
    @Test
    public void confirmWritesTheSquareCropToTheOutputFile() throws Throwable {
        ActivityController<GifshowActivity> hostController = Robolectric.buildActivity(GifshowActivity.class);
        hostController.get().setTheme(R.style.Theme_LLHome);
        GifshowActivity host = hostController.setup().get();
        File png = new File(host.getCacheDir(), "crop_source.png");
        Bitmap source = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(png)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The decoded picture waits in the started pipeline's cache, so the page shows it at once.
        CloseableReference.closeSafely(DataSources.waitForFinalResult(
                Fresco.getImagePipeline().fetchDecodedImage(ImageRequest.fromUri(Uri.fromFile(png)), null)));

        ImageSupplier.Builder builder = new ImageSupplier.Builder();
        builder.outputFile = new File(host.getCacheDir(), "avatar.jpg");
        List<File> cropped = new ArrayList<>();
        new ImageCropLauncher(host, null).cropImage(Uri.fromFile(png), new ImageSupplier(builder)).subscribe(cropped::add);

        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        ImageCropGifshowActivity crop = Robolectric.buildActivity(ImageCropGifshowActivity.class, request.intent).setup().get();
        // The screen draws the shown picture as it fades in (the fade starts at its first frame).
        shadowOf(Looper.getMainLooper()).idle();
        crop.getCropImageView().draw(new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, crop.findViewById(R.id.crop_loading).getVisibility());
        crop.findViewById(R.id.crop_confirm).performClick();

        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        shadowOf(host).receiveResult(request.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        assertEquals(List.of(builder.outputFile), cropped);
        byte[] jpeg = Files.readAllBytes(builder.outputFile.toPath());
        Bitmap result = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertEquals(result.getWidth(), result.getHeight());
        int center = result.getPixel(result.getWidth() / 2, result.getHeight() / 2);
        assertTrue(Color.blue(center) > 200 && Color.red(center) < 50 && Color.green(center) < 50);
    }
}
