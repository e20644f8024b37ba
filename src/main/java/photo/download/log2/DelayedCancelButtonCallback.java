package photo.download.log2;

import android.view.View;

import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.fragment.ProgressFragment;

/**
 * Runs when a download's progress dialog shows its cancel button after the configured delay: the
 * show is logged as overtime and the button gets its click listener.
 */
public final class DelayedCancelButtonCallback implements Runnable {
    public final ProgressFragment fragment;
    public final QPhoto photo;
    public final String sizeText;
    public final int delaySeconds;
    public final boolean largeFile;
    public final View.OnClickListener onCancel;

    public DelayedCancelButtonCallback(ProgressFragment fragment, QPhoto photo, String sizeText,
            int delaySeconds, boolean largeFile, View.OnClickListener onCancel) {
        this.fragment = fragment;
        this.photo = photo;
        this.sizeText = sizeText;
        this.delaySeconds = delaySeconds;
        this.largeFile = largeFile;
        this.onCancel = onCancel;
    }

    @Override
    public void run() {
        DownloadEventLogger.reportDownloadCancelParams(photo.mEntity, sizeText, delaySeconds, largeFile, true);
        fragment.setCancelButtonListener(
                new CancelButtonClickListener(photo, sizeText, delaySeconds, largeFile, true, onCancel));
    }
}
