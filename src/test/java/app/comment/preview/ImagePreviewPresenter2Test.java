package app.comment.preview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.FrameLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImagePreviewPresenter2Test {

    // Without an activity the exit only fades, and its end has no activity to finish.
    @Test
    public void exitWithoutAnActivityFadesOut() {
        ImagePreviewPresenter2 presenter = new ImagePreviewPresenter2();
        presenter.previewRoot = new FrameLayout(RuntimeEnvironment.getApplication());
        presenter.previewRoot.setBackgroundColor(Color.BLACK);

        presenter.exitPreview(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(0, Color.alpha(((ColorDrawable) presenter.previewRoot.getBackground()).getColor()));
    }
}
