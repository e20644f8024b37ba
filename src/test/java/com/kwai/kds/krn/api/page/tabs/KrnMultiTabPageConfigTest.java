package com.kwai.kds.krn.api.page.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.util.Arrays;

import launch.RnLaunchModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KrnMultiTabPageConfigTest {

    // The tab config that the header page hands to its multi-tab page (as the KRN tab bridge does) becomes
    // the pager's tabs: each tab loads the bundle and component named in its scheme, with the scheme's other
    // parameters as launch options; the config's index selects the first tab shown, and a radius on the
    // top-left corner alone rounds only that corner.
    @Test
    public void aTabConfigBecomesThePagersTabs() {
        RnLaunchModel model = new RnLaunchModel.Builder().setBundleName("tabs").build();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KrnMultiTabActivity.class).putExtra("rn_launch_model", model);
        KrnMultiTabActivity activity = Robolectric.buildActivity(KrnMultiTabActivity.class, intent).setup().get();
        KrnMultiTabFragment page = (KrnMultiTabFragment) activity.getSupportFragmentManager().getFragments().get(0);

        KrnMultiTabConfig config = new KrnMultiTabConfig();
        config.dataList = Arrays.asList(tab(config, "Goods", "kwai://krn?bundleId=goods&componentName=List&sort=new"),
                tab(config, "Orders", "kwai://krn?bundleId=orders&componentName=Main"));
        config.index = 1;
        config.pageConfig = config.new PagerConfig();
        config.pageConfig.borderTopLeftRadius = 8;
        page.setPageConfig(config);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, page.tabAdapter.getCount());
        assertEquals("Goods", page.tabAdapter.getTabId(0));
        RnLaunchModel goods = launchModel(page.tabAdapter.getFragment(0));
        assertEquals("goods", goods.getBundleId());
        assertEquals("List", goods.getComponentName());
        assertEquals("new", goods.getLaunchOptions().getString("sort"));
        assertEquals("orders", launchModel(page.tabAdapter.getFragment(1)).getBundleId());
        assertEquals(1, page.viewPager.getCurrentItem());
        KrnMultiTabScrollViewPager.CornerOutlineDelegate corners = page.viewPager.cornerHelper;
        assertTrue(corners instanceof KrnMultiTabScrollViewPager.CornerOutlineHelper);
        assertEquals(KrnMultiTabScrollViewPager.CornerMode.TOP_LEFT,
                ((KrnMultiTabScrollViewPager.CornerOutlineHelper) corners).cornerMode);
    }

    private static KrnMultiTabConfig.TabItem tab(KrnMultiTabConfig config, String title, String scheme) {
        KrnMultiTabConfig.TabItem item = config.new TabItem();
        item.title = title;
        item.schemeUrl = scheme;
        return item;
    }

    private static RnLaunchModel launchModel(Fragment tab) {
        assertTrue(tab instanceof KrnMultiTabSubFragment);
        return tab.getArguments().getParcelable("rn_launch_model");
    }
}
