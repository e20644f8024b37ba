package app.evmero.stat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.kuaishou.protobuf.log.nano.ClientLog;
import com.kwai.evmero.services.EvmeroService;
import com.kwai.kanas.DisplayOptions;
import com.kwai.ksquan.R;
import com.velbeno.gifshow.activity.GifshowActivity;

import evmero.log.storage.ConfigManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HeartBeatSnapshotTest {

    // The log service starts the Kanas core, whose lifecycle callbacks follow the app: when its last screen stops, the
    // heart-beat snapshot (the next beat's event, with the common package) is saved for the next start.
    @Test
    public void theAppGoingBackSavesAHeartBeatSnapshot() {
        Robolectric.buildService(EvmeroService.class).create();
        ActivityController<GifshowActivity> screen = Robolectric.buildActivity(GifshowActivity.class);
        screen.get().setTheme(R.style.Theme_LLHome);
        screen.setup().pause().stop();

        ClientLog.ReportEvent event = ConfigManager.getInstance().getHeartBeatReportEvent();
        assertNotNull(event);
        assertEquals(1L, event.statPackage.heartBeatEvent.seq);
        assertEquals("com.kwai.ksquan", event.commonPackage.appPackage.packageName);
        assertEquals(DisplayOptions.getInstance().lifecycleCallbacks.getSessionId(), event.sessionId);
    }
}
