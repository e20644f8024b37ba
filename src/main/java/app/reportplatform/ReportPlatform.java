package app.reportplatform;

import android.app.Activity;
import android.content.Intent;

import com.kwai.component.misc.report.ReportActivity;
import com.velbeno.gifshow.webview.KwaiYodaWebViewActivity;

import share.model.ShareModel;
import share.panel.ActionUri;
import share.panel.IntentShareTask;
import share.panel.ShareConfiguration;
import share.panel.ShareTaskBase;
import share.panel.ShareTaskFactory;

/**
 * The panel's report action: opens the report page of the shared object.
 */
public final class ReportPlatform implements ShareTaskFactory<ShareConfiguration> {
    public final Activity activity;
    public final String reportUrl;

    public ReportPlatform(Activity activity, String reportUrl) {
        this.activity = activity;
        this.reportUrl = reportUrl;
    }

    @Override
    public boolean available() {
        return reportUrl != null && reportUrl.length() > 0;
    }

    @Override
    public ShareTaskBase buildTask(ShareModel.ShareData data, ShareConfiguration conf, String shareMethod, String shareChannel, ActionUri urlMgr) {
        Intent intent = new KwaiYodaWebViewActivity.IntentBuilder(activity, ReportActivity.class, reportUrl).build();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return new IntentShareTask(conf, intent);
    }
}
