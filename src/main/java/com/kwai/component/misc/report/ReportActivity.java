package com.kwai.component.misc.report;

import android.content.Intent;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;
import com.velbeno.gifshow.webview.KwaiYodaWebViewActivity;

import java.io.Serializable;

/**
 * The report web page, opened with what is being reported.
 */
public class ReportActivity extends KwaiWebViewActivity {
    public static final String KEY_REPORT_PARAMS = "key_report_params";

    public static void startReport(GifshowActivity activity, String url, Serializable params) {
        Intent intent = new KwaiYodaWebViewActivity.IntentBuilder(activity, ReportActivity.class, url).build();
        intent.putExtra(KEY_REPORT_PARAMS, params);
        activity.startActivity(intent);
    }
}
