/*
 * Error path of the photo detail request. It logs the failure and then builds the switcher,
 * through switchToUrls, from the main CDN URLs captured when the request started.
 */
package app.playsource;

import com.velbeno.gifshow.model.CDNUrl;
import app.rx.Consumer2;
import log.LogManager;

public final class PhotoFetchErrorConsumer implements Consumer2<Throwable> {
    public final MockBestEffortSwitcher switcher;
    public final CDNUrl[] urls;

    public PhotoFetchErrorConsumer(MockBestEffortSwitcher mockBestEffortSwitcher, CDNUrl[] urls) {
        this.switcher = mockBestEffortSwitcher;
        this.urls = urls;
    }

    @Override // app.rx.Consumer2
    public final void accept(Throwable throwable) {
        LogManager.getInstance().error("MockBestEffectPlaySourc", throwable, "fetch failed ");
        this.switcher.switchToUrls(this.urls);
    }
}
