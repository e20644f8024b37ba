package jalratra;

import app.home.feed.HomeBasePageList;

import com.kwai.library.groot.slide.filter.SlideMediaType;

import paging.LoadListener;

/**
 * Keeps a home feed list fed while it backs the slide player: counts loads that ended without
 * more pages and stops asking once MAX_NO_MORE of them came in a row.
 */
public class JalraTraDataFetcher implements LoadListener {
    public static final int MAX_NO_MORE = 3;

    public final HomeBasePageList pageList;
    public SlideMediaType mediaType;
    public int noMoreCount;

    public JalraTraDataFetcher(HomeBasePageList pageList) {
        this.pageList = pageList;
        pageList.registerListener(this);
    }

    @Override
    public void onFinishLoading(boolean firstPage, boolean fromLocal) {
        if (fromLocal) {
            return;
        }
        noMoreCount = pageList.hasMore() ? 0 : noMoreCount + 1;
    }

    public boolean isAttached() {
        return mediaType != null;
    }

    public void setMediaType(SlideMediaType type) {
        this.mediaType = type;
    }

    public boolean needFetch() {
        return isAttached() && pageList.hasMore() && noMoreCount < MAX_NO_MORE;
    }

    public boolean canLoadMore(boolean visible) {
        return visible && noMoreCount < MAX_NO_MORE;
    }

    public void stopPlayback() {
        mediaType = null;
        noMoreCount = 0;
    }
}
