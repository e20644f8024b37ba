package app.sharepanel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.kwai.ksquan.R;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.share.widget.ForwardFansSectionFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.share.report.ShareEventCallback;
import postermodel.PosterModel;
import share.model.PanelState;
import share.panel.ExecutableOp;

@RunWith(RobolectricTestRunner.class)
public class ShareActionCallbackTest {

    // The share panel renders each TK area of its poster list; when the render ends, the area's
    // ShareActionCallback shows the view in the panel, reports the area as entered and the render as
    // successful.
    @Test
    public void aRenderedTkAreaIsShownAndReported() {
        ActivityController<GifshowActivity> controller = Robolectric.buildActivity(GifshowActivity.class);
        controller.get().setTheme(R.style.Theme_LLHome);
        GifshowActivity activity = controller.setup().get();
        ForwardFansSectionFragment panel = ForwardFansSectionFragment.Companion.newInstance(activity, 2);
        PanelState banner = new PanelState();
        banner.mViewArea = "banner";
        banner.mTkTemplateId = "share_banner";
        banner.mTkContent = new JsonObject();
        ArrayList<PanelState> areas = new ArrayList<>();
        areas.add(banner);
        panel.setPosterList(areas);
        List<String> events = new ArrayList<>();
        panel.setPerformanceCallback(new ShareEventCallback() {
            public void onEventBegin(Object obj) { }
            public void onOpStart(ExecutableOp op, int i, int i2) { }
            public void onActionStart(String str) { }
            public void onEventUpdate(Object obj) { }
            public void onPanelStateEnter(PanelState state) { events.add("enter " + state.mViewArea); }
            public void onOpFinish(ExecutableOp op, int i, int i2) { }
            public void onPanelStateExit(PanelState state) { events.add("exit " + state.mViewArea); }
            public void onEventEnd(Object obj) { }
            public void onActionEnd(String str) { }
            public void onPosterGenerateEvent(PosterModel poster, long j, boolean z, boolean z2, String str) { }
            public void onTkViewRenderEvent(PanelState state, String status, String error) {
                events.add("render " + state.mViewArea + " " + status);
            }
        });

        panel.show();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, panel.areaContainer.getChildCount());
        assertEquals(List.of("enter banner", "render banner SUCCESS"), events);
    }
}
