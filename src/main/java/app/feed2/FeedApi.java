/*
 * Plugin contract for feed features: it builds binders and presenters, reports feed counts and
 * items, and opens URLs, live players, option dialogs and popups.
 */
package app.feed2;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.kuaishou.android.model.feed.LiveStreamFeed;
import com.kwai.library.widget.popup.common.Popup;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import java.util.List;

import androidx.annotation.NonNull;

import binding.BinderConfig;

import app.bridge6.ResultCallback;

import feedadapter.FeedBinder;

import feeddata.FeedData;

import feeditem.FeedItem;

import feedrequest.FeedRequest;

import plugin.Plugin;

import popup.PopupParams;

import popupprovider.PopupProvider;

public interface FeedApi extends Plugin {
    /**
     * The answer comes back asynchronously through the callback, not as a return value.
     */
    void checkPermission(Activity activity, ResultCallback<Object> callback);
    FeedBinder createFeedBinder(List<FeedData> feeds, BinderConfig binder);
    PresenterV2 createPresenter(int position);
    int getFeedCount();
    @NonNull
    List<FeedItem> getFeedItems(FeedRequest params);
    PresenterV2 getHeaderPresenter();
    int getPosition(int position);
    void openUrl(Activity activity, String url, ResultCallback<Object> callback);

    void openLivePlayer(Activity activity, LiveStreamFeed feed);
    void showOptionsDialog(FragmentManager activity, PopupCallback callback);
    void showPopup(Activity activity, int position, PopupParams params, PopupProvider popupProvider);

    // Receives a popup
    interface PopupCallback {
        /**
         * The callback type that showOptionsDialog takes, and the only nested member of FeedApi.
         */
        void onPopupEvent(Popup param1);
    }
}
