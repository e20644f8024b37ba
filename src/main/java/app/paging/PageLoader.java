/*
 * Contract for a paged list source: refresh and load-more operations, whether more pages exist,
 * item count, continuation cursor and current request status.
 */
package app.paging;

import com.kwai.framework.poi.api.constant.RequestStatus;

import org.jetbrains.annotations.NotNull;

public interface PageLoader {

    int getCount();

    void refresh();

    void loadMore();

    boolean hasMore();

    @NotNull
    String getCursor();

    @NotNull
    RequestStatus getRequestStatus();
}
