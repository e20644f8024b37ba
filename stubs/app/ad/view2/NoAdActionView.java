package app.ad.view2;

import android.app.Activity;

import com.kwai.framework.model.feed.BaseFeed;
import com.smile.gifmaker.mvps.presenter.PresenterContext;

import ui.binding.PresenterHost;

/**
 * Stand-in for the ad plugin's FeedAdActionView (IOC plugin 928591977), which this app doesn't carry: no URL is an
 * ad here, so handleAdClick declines and the caller opens the page itself; the feed members have no ad feed to act on.
 */
public final class NoAdActionView implements FeedAdActionView {
    @Override
    public boolean isAvailable() {
        return false;
    }

    @Override
    public void openAdUrl(Activity activity, String url, String source, String placeId) {}

    @Override
    public boolean handleAdClick(Activity activity, String url, String source) {
        return false;
    }

    @Override
    public void showError(Activity activity, String url) {}

    @Override
    public void replaceFeed(BaseFeed oldFeed, BaseFeed newFeed) {}

    @Override
    public void updateFeed(BaseFeed oldFeed, BaseFeed newFeed, boolean notify) {}

    @Override
    public long getFeedId(BaseFeed baseFeed) {
        return 0;
    }

    @Override
    public void onDataChanged(PresenterHost host, boolean z, boolean z1) {}

    @Override
    public void bindPresenter(PresenterContext presenter, boolean z, boolean z1) {}
}
