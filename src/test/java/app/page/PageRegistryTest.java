package app.page;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.pagemap.PageMap;
import app.pagemap.PageMeta;

import com.kwai.ksquan.R;
import com.kwai.library.widget.popup.common.Popup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PageRegistryTest {

    // The page handler groups page keys by the page they open, and shows a message in a one-button centred
    // dialog over the activity.
    @Test
    public void groupsPagesAndShowsAMessageDialog() {
        PageRegistry registry = new PageRegistry();
        PageMap.pageMap.put("home", new PageMeta("x.HomeActivity"));
        PageMap.pageMap.put("feed", new PageMeta("x.HomeActivity"));
        try {
            assertEquals(1, registry.getHeaders().size());
            assertEquals(2, registry.getHeaders().get("x.HomeActivity").size());
            assertTrue(registry.getHeaders().get("x.HomeActivity").containsAll(Arrays.asList("home", "feed")));
        } finally {
            PageMap.pageMap.remove("home");
            PageMap.pageMap.remove("feed");
        }

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        registry.share(activity, "page code: home");
        ViewGroup content = activity.findViewById(android.R.id.content);
        Popup popup = (Popup) content.getChildAt(content.getChildCount() - 1).getTag();
        assertEquals("page code: home", ((TextView) popup.findViewById(R.id.content)).getText().toString());
        assertEquals("确定", ((TextView) popup.findViewById(R.id.positive)).getText().toString());
        assertEquals(View.GONE, popup.findViewById(R.id.negative).getVisibility());
    }
}
