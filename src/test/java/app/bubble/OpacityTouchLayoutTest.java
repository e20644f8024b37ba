package app.bubble;

import static org.junit.Assert.assertFalse;

import android.graphics.Color;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OpacityTouchLayoutTest {

    // A finger dragged past the bubble's edge reads no pixel, so the bubble leaves the event to
    // the views below.
    @Test
    public void aDragPastTheEdgeIsLeftToTheViewsBelow() {
        OpacityTouchLayout layout = new OpacityTouchLayout(RuntimeEnvironment.getApplication(), true, 1.0f, null, 8, null);
        layout.setBackgroundColor(Color.BLACK);
        layout.layout(0, 0, 100, 100);

        assertFalse(layout.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 150, 50, 0)));
    }
}
