package app.preview.animation;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import media.ItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class PreviewTransitionHelperTest {

    // The owner hands the helper the picked picture's path; the enter transition shows that picture
    // in the overlay image.
    @Test
    public void theEnterTransitionShowsThePictureAtTheGivenPath() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getCacheDir(), "preview.png");
        ImageIO.write(new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB), "png", file);
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(100, 50));
        PreviewTransitionHelper helper = new PreviewTransitionHelper();
        helper.setImageView(imageView);
        helper.viewPager = new ViewPager(context);
        helper.setCallback(new AnimationDriver() {
            @Override
            public void startAnimation() {
            }

            @Override
            public void cancelAnimation() {
            }

            @Override
            public void setStartAlpha(float alpha) {
            }

            @Override
            public void setEndAlpha(float alpha) {
            }

            @Override
            public ItemView getOverlay() {
                return null;
            }
        });
        helper.setImagePath(file.getPath());
        helper.setUseCrop(true);

        helper.playTransition();

        assertTrue(imageView.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
        assertEquals(200, shown.getWidth());
        assertEquals(100, shown.getHeight());
    }
}
