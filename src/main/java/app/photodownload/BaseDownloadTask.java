package app.photodownload;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;

import photo.PhotoParams;

/**
 * One download of a photo, started from an activity; listeners read the photo and activity from it.
 */
public abstract class BaseDownloadTask implements TaskController {
    public final GifshowActivity activity;
    public final QPhoto photo;
    /** What the download was started with; mSource is the place it was started from. */
    public final PhotoParams photoParams = new PhotoParams();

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

    public PhotoParams getPhotoParams() {
        return photoParams;
    }

    @Override
    public abstract void start();

    /** Stops the download; the listener hears onCancel. */
    @Override
    public abstract void cancel();
}
