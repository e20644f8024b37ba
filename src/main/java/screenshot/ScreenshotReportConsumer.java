/*
 * Turns a screenshot notification into a logged SCREENSHOT event for the page. Nothing is logged
 * if the activity is finishing, a PatchProxy hook handles the call, or the previous shot was at
 * most a second ago. It builds URL, content and element packages and adds the current page URL
 * from urlSupplier as JSON params. It then hands the packages to EventLogger.
 */
package screenshot;

import android.text.TextUtils;

import app.screenshot.UriWrapper;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.activity.GifshowActivity;

import callback.ValueConsumer;
import com.google.common.base.Supplier;

import app.base2.JsonBuilder;

import app.log.EventLogger;

import app.logitem.LogItemB;

public final class ScreenshotReportConsumer implements ValueConsumer {

    public final ScreenshotMonitor manager;
    public final GifshowActivity activity;
    /**
     * Page id written into the UrlPackage's page field.
     */
    public final int page;
    public final Supplier<String> urlSupplier;

    public ScreenshotReportConsumer(ScreenshotMonitor manager, GifshowActivity activity, int page, Supplier<String> urlSupplier) {
        this.manager = manager;
        this.activity = activity;
        this.page = page;
        this.urlSupplier = urlSupplier;
    }

    @Override
    public final void accept(Object value) {
        UriWrapper uriWrapper = (UriWrapper) value;
        if (!activity.isFinishing()) {
            final String url;
            // A null supplier means an empty URL, so the element package gets no params.
            if (urlSupplier == null) {
                url = "";
            } else {
                url = urlSupplier.get();
            }
            // Three PatchProxy hooks on ScreenshotMonitor; the report continues only when none of
            // them handles the call.
            if (!PatchProxy.applyVoidIntObject(ScreenshotMonitor.class, "7", manager, page, url)
                    && !PatchProxy.applyVoidIntObjectObject(ScreenshotMonitor.class, "9", manager, page,
                    null, url)
                    && (!PatchProxy.isSupport(ScreenshotMonitor.class) || !PatchProxy.applyVoidFourRefs(page,"",  // CHECKSTYLE IGNORE !OperatorWrap|OperatorWrapCheck LINE
                    null, url, manager, ScreenshotMonitor.class, "10"))) {
                // 距上次截屏不超过 1 秒时不上报
                long interval = System.currentTimeMillis() - ScreenshotMonitor.lastShotTime;
                // Each throttled shot still moves lastShotTime, so a burst keeps extending the
                // window. Example: last shot at 10000 and now 10800 gives an interval of 800, so
                // the shot is skipped and last becomes 10800. A shot at 11900 then has an interval
                // of 1100 and is reported.
                if (interval <= 1000L) {
                    ScreenshotMonitor.lastShotTime = System.currentTimeMillis();
                    return;
                }

                ScreenshotMonitor.lastShotTime = System.currentTimeMillis();
                // Reuses the logger's current URL package when there is one, then overwrites its
                // page2 and page.
                ClientEvent.UrlPackage up = EventLogger.getUrlPackage();
                if (null == up) {
                    up = new ClientEvent.UrlPackage();
                }
                up.page2 = "";
                up.page = page;
                ClientContent.ContentPackage cp = new ClientContent.ContentPackage();
                ClientEvent.ElementPackage ep = new ClientEvent.ElementPackage();
                ep.action2 = "SCREENSHOT";
                if (!TextUtils.isEmpty(url)) {
                    JsonBuilder jsonBuilder = JsonBuilder.create();
                    jsonBuilder.putString("url_page", url);
                    ep.params = jsonBuilder.toJsonString();
                    //如果url不为空值 就存入ep #参数
                }
                LogItemB logItemb = LogItemB.create(7, "SCREENSHOT");
                logItemb.setElementPackage(ep);
                logItemb.setContentPackage(cp);
                logItemb.setUrlPackage(up);
                EventLogger.logEvent("", null, logItemb);
            }
        }
    }
}
