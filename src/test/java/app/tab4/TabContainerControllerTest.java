package app.tab4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.lazy.TabChild;
import app.observer.ContainerTab2;
import app.pager.view.DefaultViewPagerProvider;
import app.tabs2.AtomicTab;
import app.tree.config.TabConfig;
import app.tree.view.TabInfo;

@RunWith(RobolectricTestRunner.class)
public class TabContainerControllerTest {

    // Each new pager adapter leaves one switch subscription, and destroy lets go of it.
    @Test
    public void theSwitchSubscriptionIsReplacedWithTheAdapterAndReleasedAtDestroy() {
        ContainerTab2 node = new ContainerTab2(config("container"),
                new ArrayList<TabChild>(Collections.singletonList(new AtomicTab(config("page")))), true);
        DefaultViewPagerProvider pager = new DefaultViewPagerProvider(RuntimeEnvironment.getApplication());
        TabContainerController controller = new TabContainerController(pager, node, new Fragment());

        pager.setPagerAdapter(new EmptyAdapter());
        pager.setPagerAdapter(new EmptyAdapter());
        assertEquals(1, node.switchEvent.listeners.size());
        controller.onDestroy();
        assertTrue(node.switchEvent.listeners.isEmpty());
    }

    private static TabConfig config(String type) {
        TabConfig config = new TabConfig();
        config.tabInfo = new TabInfo(type, "1");
        return config;
    }

    private static final class EmptyAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return false;
        }
    }
}
