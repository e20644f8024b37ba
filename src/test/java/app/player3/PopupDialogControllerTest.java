package app.player3;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;

import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.ksquan.R;
import com.kwai.library.widget.popup.common.Popup;
import com.velbeno.gifshow.model.CDNUrl;

import app.privacy2.PrivacyFlags;
import egg.EggContext;
import eggmodel.EggActivity;
import eggmodel.EggTrigger;
import eggmodel.EggTriggerEvent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PopupDialogControllerTest {

    private final boolean privacyAgreed = PrivacyFlags.privacyAgreed;

    @After
    public void tearDown() {
        PrivacyFlags.privacyAgreed = privacyAgreed;
    }

    // An egg trigger that may play online is queued and shown at once over its activity with the egg
    // entry layout; its close button dismisses it, and the controller lets go of it.
    @Test
    public void anEggPopupShowsAndItsCloseButtonDismissesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PrivacyFlags.privacyAgreed = true;
        EggActivity eggActivity = new EggActivity();
        eggActivity.mActivityId = "12";
        EggTrigger trigger = new EggTrigger();
        trigger.mTriggerKey = "comment";
        trigger.mSceneType = "scene";
        trigger.noRequireWarmUp = true;
        trigger.closeable = true;
        CDNUrl cdn = new CDNUrl();
        cdn.mUrl = "https://cdn.test/egg.mp4";
        trigger.mCdnUrls = Collections.singletonList(cdn);
        trigger.activity = eggActivity;
        EggTriggerEvent params = new EggTriggerEvent(trigger);
        params.activity = activity;
        List<String> events = new ArrayList<>();
        EmptyPopupListener listener = new EmptyPopupListener() {
            @Override
            public void onPopupShow(EggContext eggParams, Popup popup) {
                events.add("show");
            }

            @Override
            public void onPopupDismiss(EggContext eggParams) {
                events.add("dismiss");
            }
        };

        assertTrue(PopupDialogController.tryShow(params, listener));

        Popup popup = PopupDialogController.currentDialog.getPopup();
        assertTrue(popup.isShowing());
        assertEquals(View.VISIBLE, popup.findViewById(R.id.dialog_video_player).getVisibility());
        assertEquals(View.VISIBLE, popup.findViewById(R.id.place_holder).getVisibility());
        assertTrue(popup.findViewById(R.id.dialog_close).performClick());
        assertFalse(popup.isShowing());
        assertNull(PopupDialogController.currentDialog);
        assertEquals(List.of("show", "dismiss"), events);
    }

    // The activity tracker that the Application starts posts the app's going to the background and
    // coming back: the popup controller stops showing while in the background and shows again after.
    @Test
    public void goingToTheBackgroundStopsPopupsUntilTheAppComesBack() throws Exception {
        Field instance = ActivityContext.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        Object saved = instance.get(null);
        instance.set(null, null);
        try {
            ActivityContext.getInstance();
            ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
            assertTrue(PopupDialogController.canShow);
            controller.pause().stop();
            assertFalse(PopupDialogController.canShow);
            controller.start();
            assertTrue(PopupDialogController.canShow);
        } finally {
            instance.set(null, saved);
            PopupDialogController.canShow = true;
        }
    }
}
