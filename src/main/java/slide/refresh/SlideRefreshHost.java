/*
 * Lets a host give the refresh controller its refresh view, its pull callback and an enabled flag,
 * each read once at construction.
 */
package slide.refresh;

import callback.PullRefreshCallback;

import com.kwai.library.slide.base.widget.SlidePlayRefreshView;

/**
 * Host interface required by Refresh component
 */
public interface SlideRefreshHost {
    SlidePlayRefreshView getRefreshView();

    PullRefreshCallback getRefreshCallback();

    boolean isRefreshEnabled();
}
