/*
 * Contract for binding a channel tab set to an activity and exchanging tab events, badge updates
 * and page-loaded notices through Rx subjects.
 */
package app.tab;

import io.reactivex.subjects.PublishSubject;
import app.tab2.ChannelTabs;
import app.tab2.TabBadgeInfo;
import app.tab2.TabItem;
import app.tab2.UnreadInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TabCallback {

    void bindPage(@Nullable androidx.fragment.app.FragmentActivity activity, @NotNull ChannelTabs tabs);

    void onTabEvent(@NotNull UnreadInfo event);

    /**
     * PublishSubject delivers only items emitted after a subscriber subscribes, so earlier badge
     * changes are not replayed.
     */
    @NotNull
    PublishSubject<TabBadgeInfo> getTabChangedObserver();

    @NotNull
    PublishSubject<String> getPageLoadedObserver();
   
    void updateTab(@Nullable TabItem item);
}
