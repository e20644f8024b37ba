package com.kwai.kds.krn.api.page.tabs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import launch.RnLaunchModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KrnMultiGestureBackActivityTest {

    // The multi-tab RN page with swipe back: unlike the plain multi-tab page it ends up with swipe back
    // on once its posted toggles ran, and turning it off disables the edge gesture as well.
    @Test
    public void swipeBackIsOnAfterStartAndCanBeTurnedOff() {
        RnLaunchModel model = new RnLaunchModel.Builder().setBundleName("tabs").build();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KrnMultiGestureBackActivity.class)
                .putExtra("rn_launch_model", model);
        KrnMultiGestureBackActivity activity = Robolectric.buildActivity(KrnMultiGestureBackActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isSwipeBackEnabled());
        assertFalse(activity.gestureBackController.disabled);

        activity.setSwipeBackEnabled(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isSwipeBackEnabled());
        assertTrue(activity.gestureBackController.disabled);
    }
}
