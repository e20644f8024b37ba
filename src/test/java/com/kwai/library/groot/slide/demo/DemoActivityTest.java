package com.kwai.library.groot.slide.demo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.kwai.ksquan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DemoActivityTest {

    // The slide demo opens with an empty list; its buttons add two demo videos, replace the one
    // on screen and delete it, and the pager shows what the list holds after each.
    @Test
    public void theDemoButtonsEditTheSlideList() {
        DemoActivity activity = Robolectric.buildActivity(DemoActivity.class).setup().get();
        assertEquals(0, activity.viewPager.getAdapter().getCount());

        activity.addBtn.performClick();
        activity.addBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.viewPager.getAdapter().getCount());
        assertEquals("Demo 1  demo1", shownText(activity));

        activity.replaceBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Demo 3  demo3", shownText(activity));

        activity.deleteBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.viewPager.getAdapter().getCount());
        assertEquals("Demo 2  demo2", shownText(activity));
    }

    private static String shownText(DemoActivity activity) {
        // Only the page on screen is resumed.
        for (androidx.fragment.app.Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page instanceof DemoVideoFragment && page.isResumed()) {
                return ((TextView) page.getView().findViewById(R.id.demo_video)).getText().toString();
            }
        }
        return null;
    }
}
