package com.kwai.llmerchant.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.widget.TextView;

import java.time.Duration;

import com.kwai.ksquan.R;
import com.kwai.llmerchant.tabview.Tabview;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import start.StartApp;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void launcherOpensTheHomeScreenWithItsThreeTabsAndFinishesInitFiveSecondsLater() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LLHomeActivity.class.getName(), launch.getComponent().getClassName());

        LLHomeActivity home = Robolectric.buildActivity(LLHomeActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Tabview tabs = home.findViewById(R.id.id_tabview);
        assertEquals(3, tabs.getChildCount());
        assertEquals("Home", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals(tabs, LLHomeActivity.tabview);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(LLHomeActivity.initialized);
    }

    // The home presenter's dialog part (MeldeRioHomeDialogPresenter) asks the server for the startup config when it
    // is bound; the local server's config holds no popup.
    @Test
    public void theHomeScreenFetchesTheStartupConfig() throws Exception {
        ShadowLog.clear();
        StartApp.launch("");
        assertTrue(ShadowLog.getLogsForTag("MeldeRioHomeDialogPresenter").stream()
                .anyMatch(log -> log.type == Log.INFO && log.msg.equals("MeldeRioHome: fetchStartUpConfig success")));
    }
}
