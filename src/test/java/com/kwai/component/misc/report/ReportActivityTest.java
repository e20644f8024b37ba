package com.kwai.component.misc.report;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.kwai.ksquan.R;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.webview.yoda.view.KwaiYodaWebViewFragment;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

    // Reporting from a page opens the report page, which loads the report url and carries what is reported.
    @Test
    public void startReportOpensTheReportPageWithItsParams() {
        ActivityController<GifshowActivity> hostController = Robolectric.buildActivity(GifshowActivity.class);
        hostController.get().setTheme(R.style.Theme_LLHome);
        GifshowActivity host = hostController.setup().get();
        HashMap<String, String> params = new HashMap<>();
        params.put("commentId", "7");
        ReportActivity.startReport(host, "file:///android_asset/report.html", params);

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), started.getComponent().getClassName());
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, started).setup().get();
        KwaiYodaWebViewFragment page = (KwaiYodaWebViewFragment) report.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        assertEquals("file:///android_asset/report.html", shadowOf(page.getYodaWebView()).getLastLoadedUrl());
        assertEquals(params, report.getIntent().getSerializableExtra(ReportActivity.KEY_REPORT_PARAMS));
    }
}
