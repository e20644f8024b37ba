package app.zalnedex.bridge;

import android.view.View;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZIndexSorterTest {

    @Test
    public void drawsInAscendingZIndexAndRebuildsAfterARemoval() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View a = new View(parent.getContext());
        View b = new View(parent.getContext());
        View c = new View(parent.getContext());
        parent.addView(a);
        parent.addView(b);
        parent.addView(c);
        ZIndexSorter.zIndexByView.put(a, 2);
        ZIndexSorter.zIndexByView.put(c, 1);
        ZIndexSorter sorter = new ZIndexSorter(parent);
        assertEquals(1, sorter.getChildDrawingIndex(3, 0));
        assertEquals(2, sorter.getChildDrawingIndex(3, 1));
        assertEquals(0, sorter.getChildDrawingIndex(3, 2));

        parent.removeView(a);
        sorter.onViewRemoved(a);
        assertEquals(0, sorter.getChildDrawingIndex(2, 0));
        assertEquals(1, sorter.getChildDrawingIndex(2, 1));
    }
}
