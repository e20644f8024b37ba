package app.ui3;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.facebook.react.uimanager.Spacing;
import com.facebook.react.views.view.ReactViewBackgroundDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackgroundDelegateTest {

    // A border width set for one edge is the drawable's border width at that edge.
    @Test
    public void borderWidthSetsTheEdgesWidth() {
        BackgroundDelegate delegate = new BackgroundDelegate(new View(RuntimeEnvironment.getApplication()));

        delegate.setBorderWidth(4f, Spacing.LEFT);

        ReactViewBackgroundDrawable drawable = delegate.getBackgroundDrawable();
        assertEquals(4f, drawable.getBorderWidthOrDefaultTo(0f, Spacing.LEFT), 0f);
    }

    // A corner radius set for one corner is that corner's radius, not a border width.
    @Test
    public void cornerRadiusSetsTheCornersRadius() {
        BackgroundDelegate delegate = new BackgroundDelegate(new View(RuntimeEnvironment.getApplication()));

        delegate.setCornerRadius(ReactViewBackgroundDrawable.BorderRadiusLocation.TOP_LEFT.ordinal(), 6f);

        ReactViewBackgroundDrawable drawable = delegate.getBackgroundDrawable();
        assertEquals(6f, drawable.getBorderRadiusOrDefaultTo(0f, ReactViewBackgroundDrawable.BorderRadiusLocation.TOP_LEFT), 0f);
    }
}
