package app.comment.preview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.PublishSubject;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.comment.model.ZoomImageState;

@RunWith(RobolectricTestRunner.class)
public class ShowAnimationConsumerTest {

    // An image that has not loaded yet fades in, and still shows the root and publishes the
    // animation state.
    @Test
    public void fadeInBeforeTheImageLoadsShowsTheRoot() {
        ImagePreviewPresenter2 presenter = new ImagePreviewPresenter2();
        presenter.previewRoot = new FrameLayout(RuntimeEnvironment.getApplication());
        presenter.previewRoot.setBackgroundColor(Color.BLACK);
        presenter.previewRoot.setVisibility(View.INVISIBLE);
        presenter.animStateSubject = PublishSubject.create();
        TestObserver<Boolean> animState = presenter.animStateSubject.test();

        new ShowAnimationConsumer(presenter).accept(new ZoomImageState(true, false, null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(View.VISIBLE, presenter.previewRoot.getVisibility());
        animState.assertValues(true, false);
    }
}
