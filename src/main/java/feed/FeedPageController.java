package feed;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

import com.velbeno.gifshow.entity.QPhoto;

import app.list.PagedDataSource;
import app.list.ProfileFeedDataSourceManager;

/**
 * The slide feed's pages: which data source they show, the current position in it, and the
 * observers told when the shown feed is replaced.
 */
public class FeedPageController {
    public final DataSetObservable observable = new DataSetObservable();
    public ProfileFeedDataSourceManager dataSourceManager;
    public PagedDataSource<?, QPhoto> dataSource;
    public int currentPosition;
    public int sourceType;

    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public void setDataSourceManager(ProfileFeedDataSourceManager manager) {
        dataSourceManager = manager;
        if (dataSource == null) {
            dataSource = manager.currentDataSource;
        }
    }

    /**
     * Shows another feed. With updateCurrent, or when the shown photo is not in the new feed, the
     * position moves to the selected photo (or to the given position when that is not negative);
     * otherwise it stays on the shown photo.
     */
    public void replaceFeed(PagedDataSource<?, QPhoto> source, QPhoto selectedPhoto, int sourceType,
                            int position, boolean updateCurrent) {
        QPhoto shown = getCurrentPhoto();
        this.dataSource = source;
        this.sourceType = sourceType;
        int target = shown == null ? -1 : source.indexOf(shown);
        if (updateCurrent || target < 0) {
            target = position >= 0 ? position : (selectedPhoto == null ? -1 : source.indexOf(selectedPhoto));
        }
        currentPosition = Math.max(target, 0);
        observable.notifyChanged();
    }

    public QPhoto getCurrentPhoto() {
        if (dataSource == null || currentPosition < 0 || currentPosition >= dataSource.size()) {
            return null;
        }
        return dataSource.get(currentPosition);
    }

    /** The photo index of a page position; every page of this feed holds one photo. */
    public int getPhotoIndex(int position) {
        return position;
    }

    public int getPhotoCount() {
        return dataSource == null ? 0 : dataSource.size();
    }
}
