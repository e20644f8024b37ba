package app.emptystate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EmptyStateUtilsTest {

    // Hiding the loading state of a list that carries its own tag shows the list again, back in its place.
    @Test
    public void hidingAStateOfATaggedTargetRestoresIt() {
        FrameLayout page = new FrameLayout(RuntimeEnvironment.getApplication());
        View list = new View(RuntimeEnvironment.getApplication());
        list.setTag("feed");
        page.addView(list);

        EmptyStateUtils.showEmptyState(list, EmptyStateType.LOADING);
        EmptyStateUtils.hideEmptyState(list, EmptyStateType.LOADING);

        assertSame(page, list.getParent());
        assertEquals(View.VISIBLE, list.getVisibility());
    }
}
