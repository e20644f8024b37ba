/*
 * Declares a Service2 contract for feed ad actions. Callers use it to open or handle ad URLs from
 * an Activity, show an error for a URL, swap one BaseFeed for another, read a feed's numeric id
 * and bind presenters.
 */
package app.ad.view2;

import androidx.annotation.NonNull;

import android.app.Activity;

import com.kwai.framework.model.feed.BaseFeed;
import com.smile.gifmaker.mvps.presenter.PresenterContext;

import plugin3.Service2;

import ui.binding.PresenterHost;

public interface FeedAdActionView extends Service2 {

    void openAdUrl(Activity activity, String url, String source, String placeId);

    boolean handleAdClick(Activity activity, String url, String source);

    void showError(@NonNull Activity activity, @NonNull String url);

    void replaceFeed(BaseFeed oldFeed, BaseFeed newFeed);

    /**
     * Unlike replaceFeed, this takes a notify flag.
     */
    void updateFeed(BaseFeed oldFeed, BaseFeed newFeed, boolean notify);

    long getFeedId(BaseFeed baseFeed);

    void onDataChanged(PresenterHost host, boolean z, boolean z1);

    void bindPresenter(PresenterContext presenter, boolean z, boolean z1);
}
