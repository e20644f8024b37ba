package com.kwai.kds.krn.api.page.tabs;

import static org.junit.Assert.*;

import android.content.Intent;

import com.kwai.ksquan.R;

import launch.RnLaunchModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KrnMultiTabActivityTest {

    // Opened with a launch model, the page shows the multi-tab fragment: its header RN page loads the
    // same bundle as the official multi-tab container, its app bar's behavior drives it, swipe back is off.
    @Test
    public void theLaunchModelOpensTheMultiTabPage() {
        RnLaunchModel model = new RnLaunchModel.Builder().setBundleName("tabs").putString("themeStyle", "2").build();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KrnMultiTabActivity.class).putExtra("rn_launch_model", model);

        KrnMultiTabActivity activity = Robolectric.buildActivity(KrnMultiTabActivity.class, intent).setup().get();

        KrnMultiTabFragment fragment = (KrnMultiTabFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(fragment.isAdded());
        assertSame(fragment, fragment.tabBehavior.tabFragment);
        assertSame(fragment.rnFragment, fragment.getChildFragmentManager().findFragmentById(R.id.rn_header_container));
        RnLaunchModel header = fragment.rnFragment.getLaunchModel();
        assertEquals("tabs", header.getBundleId());
        assertEquals("krn_multi_official_tab", header.getLaunchOptions().getString("containerSource"));
        assertEquals(fragment.getSessionId(), header.getLaunchOptions().getString("engineExtraCacheKey"));
        assertEquals("2", activity.themeStyle);
        assertFalse(activity.isCustomImmersiveMode());
        assertFalse(activity.isSwipeBackEnabled());
    }
}
