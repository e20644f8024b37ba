package app.feedevent;

import com.velbeno.gifshow.entity.QPhoto;

import java.util.List;

/**
 * Posted on RxBus when a feed page has been merged into its list.
 */
public class FeedPageLoadedEvent {
    public final List<QPhoto> responsePhotos;
    public final List<QPhoto> listPhotos;
    public final int pageType;
    public final int source;
    public final boolean firstPage;

    public FeedPageLoadedEvent(List<QPhoto> responsePhotos, List<QPhoto> listPhotos, int pageType, int source, boolean firstPage) {
        this.responsePhotos = responsePhotos;
        this.listPhotos = listPhotos;
        this.pageType = pageType;
        this.source = source;
        this.firstPage = firstPage;
    }
}
