package app.reportplatform;

import android.app.Activity;
import android.content.Intent;

import com.kwai.component.misc.report.ReportActivity;
import com.velbeno.gifshow.webview.KwaiYodaWebViewActivity;

import app.melderio.player.MeldeRioPlayerRouter;
import io.reactivex.Observable;
import share.model.ShareModel;
import share.panel.ActionUri;
import share.panel.IntentShareTask;
import share.panel.ShareConfiguration;
import share.panel.ShareTaskBase;
import share.panel.ShareTaskFactory;

/**
 * The panel's report action: opens the report page of the shared object, the given report URL or else the report
 * item's own page (its action URL's url), which goes through the app's router as the more popup's report does.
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
        return true;
    }

    @Override
    public ShareTaskBase buildTask(ShareModel.ShareData data, ShareConfiguration conf, String shareMethod, String shareChannel, ActionUri urlMgr) {
        if (reportUrl == null || reportUrl.length() == 0) {
            final String url = urlMgr.getUrlParam();
            return url == null || url.length() == 0 ? null : new ShareTaskBase(conf) {
                @Override
                public Observable<ShareConfiguration> createObservable() {
                    return Observable.just(getConfiguration()).doOnNext(it -> MeldeRioPlayerRouter.INSTANCE.routeTo(activity, url));
                }
            };
        }
        Intent intent = new KwaiYodaWebViewActivity.IntentBuilder(activity, ReportActivity.class, reportUrl).build();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return new IntentShareTask(conf, intent);
    }
}
