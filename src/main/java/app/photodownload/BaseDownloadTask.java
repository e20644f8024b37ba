package app.photodownload;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;

/**
 * One download of a photo, started from an activity; listeners read the photo and activity from it.
 */
public abstract class BaseDownloadTask {
    public final GifshowActivity activity;
    public final QPhoto photo;

    protected BaseDownloadTask(GifshowActivity activity, QPhoto photo) {
        this.activity = activity;
        this.photo = photo;
    }

    public GifshowActivity getActivity() {
        return activity;
    }

    public QPhoto getPhoto() {
        return photo;
    }

    public abstract void start();
}
