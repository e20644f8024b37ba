package com.kwai.component.tabs.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.kwai.ksquan.R;

import app.comment5.CommentLayoutUtils;
import panelcore.PanelStyle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class TabsPanelTest {

    public static class PageFragment extends Fragment {
    }

    // A one-tab panel in the titled style: attached into the screen's container it stays out of
    // sight; shown, it sits at the bottom at the panel height with its page, title row (inflated by
    // the style decorator through the panel's registered providers) and no tab strip; its close
    // button dismisses it and removes its fragment.
    @Test
    public void panelOpensAtTheBottomWithItsPageAndClosesOnItsButton() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(View.generateViewId());
        activity.setContentView(container);

        TabsPanelConfig config = new TabsPanelConfig();
        config.tabs = Collections.singletonList(new TabItem(PageFragment.class, null, "COMMENT_AREA", 0));
        config.hideTabStrip = true;
        config.style = TabsPanelConfig.Style.STYLE1;
        PanelStyle style = new PanelStyle(R.layout.tabs_panel_container, R.id.tabs_panel_tab_strip,
                R.id.tabs_panel_panel_tab_host_view_pager);
        style.setCloseViewId(R.id.tabs_panel_close);
        style.setTitleStubId(R.id.tabs_panel_title_layout_stub);
        config.tabsPanelViewProvider = style;
        DefaultTabsPanel panel = new DefaultTabsPanel(config, TabsPanelHostFragment::new);
        panel.attach(activity.getSupportFragmentManager(), container.getId());
        TabsPanelHostFragment fragment = panel.fragment;
        View view = fragment.getView();
        assertNotNull(view);
        assertFalse(fragment.isPanelExpanded());
        assertEquals(View.INVISIBLE, view.getVisibility());

        panel.show(true, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(panel.isShowing());
        assertTrue(fragment.panelExpanded);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(0f, view.getTranslationY(), 0f);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        assertEquals(CommentLayoutUtils.getPanelHeight(activity), params.height);
        assertEquals(Gravity.BOTTOM, params.gravity);
        assertTrue(fragment.pagerAdapter.getFragment(0) instanceof PageFragment);
        assertNotNull(view.findViewById(R.id.tabs_panel_title));
        assertEquals(View.GONE, view.findViewById(R.id.tabs_panel_tab_strip).getVisibility());

        view.findViewById(R.id.tabs_panel_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fragment.isAdded());
        assertFalse(activity.getSupportFragmentManager().getFragments().contains(fragment));
    }
}
