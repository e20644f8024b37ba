/*
 * Declares the operations a feed surface accepts: binding a ServiceManager data source, item
 * changes keyed by string id, user-facing messages, view attachment and animation with Runnable
 * arguments, task posting, and string parameter reporting.
 */
package feed.action;

import activityresult.ActivityResultListener;

import android.view.View;

import com.velbeno.gifshow.entity.TrendingInfo;

import java.util.List;
import java.util.Map;

import service.ServiceManager;

public interface FeedActionListener {

    void setDataSource(final ServiceManager serviceManager);

    void refresh();

    void scrollToItem(final String id);

    void removeItem(final String id);

    /**
     * Takes an untyped List<Object>, so item types are not checked at compile time.
     */
    void updateItems(final List<Object> list);

    void showTrending(final TrendingInfo trendingInfo);

    void highlight(final String id);

    void attachView(final View view, Runnable runnable);

    void setListener(final ActivityResultListener listener);

    void postTask(Runnable runnable);

    void showTip(final String msg);

    void showError(final String msg);

    void animateView(View view, Runnable runnable, boolean animated);

    void reportParams(Map<String, String> map);
}
