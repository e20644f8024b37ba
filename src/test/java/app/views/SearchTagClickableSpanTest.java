package app.views;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;

import com.kuaishou.android.model.feed.ImageFeed;
import com.kuaishou.android.model.mix.CommonMeta;
import com.kwai.ksquan.R;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SearchTagClickableSpanTest {

    // A caption keyword opens its action URL with the entry source set; a keyword without one
    // opens a search for it.
    @Test
    public void keywordOpensItsActionUrlOrASearch() {
        ActivityController<GifshowActivity> controller = Robolectric.buildActivity(GifshowActivity.class);
        GifshowActivity activity = controller.get();
        activity.setTheme(R.style.Theme_LLHome);
        controller.setup();
        SearchTagHandler.Host host = new SearchTagHandler.Host() {
            @Override
            public Context getContext() {
                return activity;
            }

            @Override
            public long getPlayDuration() {
                return 1200L;
            }
        };
        SearchTagHandler.SearchInfo info = new SearchTagHandler.SearchInfo();
        info.mQueryIdList = new ArrayList<>(List.of("q1"));
        info.mActionUrlList = new ArrayList<>(List.of("kwai://search?keyword=cat&source=old"));
        info.mSessionId = "s1";
        ImageFeed feed = new ImageFeed();
        feed.mCommonMeta = new CommonMeta();
        feed.mCommonMeta.mId = "5200001";
        SearchTagHandler handler = new SearchTagHandler(host, new QPhoto(feed), List.of("cat", "dog"), info, "caption");
        View widget = new View(activity);

        new SearchTagClickableSpan(handler, 0).onClick(widget);
        assertEquals("kwai://search?keyword=cat&source=caption",
                shadowOf(activity).getNextStartedActivity().getData().toString());

        new SearchTagClickableSpan(handler, 1).onClick(widget);
        assertEquals("kwai://search?keyword=dog&source=caption",
                shadowOf(activity).getNextStartedActivity().getData().toString());
    }
}
