package photo.download.log2;

import android.view.View;

import com.velbeno.gifshow.entity.QPhoto;

/**
 * The cancel button of a download's progress dialog: logs the cancel with the file size, the
 * configured delay and whether the file is large, then cancels through onCancel.
 */
public final class CancelButtonClickListener implements View.OnClickListener {
    public final QPhoto photo;
    public final String sizeText;
    public final int delaySeconds;
    public final boolean largeFile;
    public final boolean overtime;
    public final View.OnClickListener onCancel;

    public CancelButtonClickListener(QPhoto photo, String sizeText, int delaySeconds, boolean largeFile,
            View.OnClickListener onCancel) {
        this(photo, sizeText, delaySeconds, largeFile, false, onCancel);
    }

    CancelButtonClickListener(QPhoto photo, String sizeText, int delaySeconds, boolean largeFile,
            boolean overtime, View.OnClickListener onCancel) {
        this.photo = photo;
        this.sizeText = sizeText;
        this.delaySeconds = delaySeconds;
        this.largeFile = largeFile;
        this.overtime = overtime;
        this.onCancel = onCancel;
    }

    @Override
    public void onClick(View v) {
        DownloadEventLogger.reportDownloadCancel(photo.mEntity, sizeText, delaySeconds, largeFile, overtime);
        onCancel.onClick(v);
    }
}
