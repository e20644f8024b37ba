package com.kwai.llmerchant.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import com.kwai.ksquan.R;
import com.kwai.llmerchant.tabview.Tabview;

import cny.api.ReportApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import plugin3.ServiceLocator;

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

    @Test
    public void aLinkWithATaskIdOpensTheHomeScreenAndSendsTheTaskReportThroughTheAppsReportApi() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("ks://home?kwaiTaskId=1"));
        LLHomeActivity home = Robolectric.buildActivity(LLHomeActivity.class, link).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("1", LLHomeActivity.taskBundle.getString("kwaiTaskId"));
        assertTrue(ServiceLocator.getService(2026357395) instanceof ReportApi);
        assertTrue(LLHomeActivity.presenter != null && !home.isFinishing());
    }
}
