/*
 * Groups three callback interfaces for feed logging. They cover feed actions with an index and a
 * total, with or without a View; feed index reports with start and current positions; and lists of
 * photos.
 */
package app.log;

import android.view.View;

import com.kwai.framework.model.feed.BaseFeed;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.List;

public interface FeedCallbacks {
    public interface FeedActionCallback {
        void onFeedAction(BaseFeed feed, String action, int index, int total);

        void onFeedActionView(BaseFeed feed, String action, int index, int total, View view);
    }

    public interface FeedIndexCallback {
        void onFeedIndex(BaseFeed feed, String label, int startPosition, int currentPosition, int extra);
    }

    public interface PhotoListCallback {
        void onPhotos(List<QPhoto> photos);
    }
}
