package popup.bubble.impl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.kwai.ksquan.R;
import com.kwai.library.widget.popup.bubble.Bubble;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BubblePositionUpdaterTest {

    private static Bubble showAbove(Activity screen, int left, int top, int width) {
        View anchor = new View(screen);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, 40);
        params.leftMargin = left;
        params.topMargin = top;
        ((FrameLayout) screen.findViewById(android.R.id.content)).addView(anchor, params);
        Bubble.Builder builder = new Bubble.Builder(screen);
        builder.anchorView = anchor;
        Bubble bubble = BubbleStyles.applyTop(builder);
        shadowOf(Looper.getMainLooper()).idle();
        return bubble;
    }

    // A bubble shown above a view is placed by that anchor once laid out: centred over it, its bottom
    // on the anchor's top; at the screen's edge it stays on screen and its arrow moves toward the
    // anchor, keeping 5 px inside the bubble.
    @Test
    public void aTopBubbleSitsCentredAboveItsAnchorAndItsArrowFollowsAtTheEdge() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();

        View view = showAbove(screen, 150, 300, 100).getPopupView();
        assertEquals(150 + ((100 - view.getWidth()) >> 1), (int) view.getTranslationX());
        assertEquals(300 - view.getHeight(), (int) view.getTranslationY());
        assertEquals(0f, view.findViewById(R.id.arrow).getTranslationX(), 0f);

        view = showAbove(screen, 0, 300, 2).getPopupView();
        assertEquals(0, (int) view.getTranslationX());
        // half the bubble's overhang of the anchor, less the 5 px the arrow keeps from the edge
        assertEquals(((2 - view.getWidth()) >> 1) + 5, (int) view.findViewById(R.id.arrow).getTranslationX());
    }
}
