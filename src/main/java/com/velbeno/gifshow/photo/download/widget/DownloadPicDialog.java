package com.velbeno.gifshow.photo.download.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.kwai.ksquan.R;

import com.kuaishou.android.model.mix.ImageMeta;
import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kwai.framework.model.feed.BaseFeed;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.photo.download.api.response.DownloadPhotoInfoResponse;

import app.feed7.FeedUtils;
import app.popup.dialog.PopupDialog;
import app.popup.dialog.PopupDialogs;
import download.listener.DownloadListener;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import j33.CancelDialogListener;
import j33.DownloadPicTask;
import j33.SinglePicDownloadFunction;
import j33.WarningCancelListener;
import j33.WarningConfirmListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Dialog that saves a photo's pictures: progressMap holds the progress of each download type
 * (100 done, -1 failed), picProgress that of each picture of a batch, and the button shows the
 * current type's progress.
 */
public class DownloadPicDialog extends DialogFragment {
    public static final String TAG = "DownloadPicDialog";
    /** Shared by every dialog, so a photo's running download outlives the dialog that started it. */
    public static final DownloadTaskManager TASK_MANAGER = new DownloadTaskManager();

    public final Map<Integer, Integer> progressMap = new HashMap<>();
    public final Map<Integer, Integer> picProgress = new HashMap<>();
    public int currentType = 1;
    public boolean isDownloading;
    public DownloadPicButton downloadButton;
    public ClientContent.PhotoPackage logPage;
    public ClientContent.AtlasPackage logParams;
    public GifshowActivity activity;
    public BaseFeed feed;
    /** The photo's download info; without mNotNeedWaterMark the pictures are asked with a watermark. */
    public DownloadPhotoInfoResponse config = new DownloadPhotoInfoResponse();
    /** Batch indexes run from indexOffset + 1; the picture shown is currentIndex (from 0). */
    public int indexOffset;
    public int currentIndex;
    /** The batch report's watermark type and picture count (its num). */
    public int reportSource;
    public int reportContext;
    /** The running download's chain; the close warning's confirm disposes it. */
    public Disposable downloadDisposable;
    public boolean isCanceled;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (activity == null && getActivity() instanceof GifshowActivity) {
            activity = (GifshowActivity) getActivity();
        }
        downloadButton = new DownloadPicButton(inflater.getContext());
        downloadButton.setOnClickListener(v -> new StoragePermissionHelper(this).requestAndDownload());
        return downloadButton;
    }

    /**
     * Starts the current type once storage may be written: type 1 saves every picture of the
     * photo (one DownloadPicTask each, in order), any other type the picture at currentIndex.
     * Each picture is handed to KeyboardUtils.downloadImage here, which fetches it off the main
     * thread.
     */
    public void startDownload() {
        QPhoto photo = new QPhoto(feed);
        isDownloading = true;
        progressMap.put(currentType, 0);
        downloadButton.setDownloadPicProgress(0);
        if (currentType == 1) {
            ImageMeta.AtlasCoverSize[] sizes = FeedUtils.getAtlasCoverSizes(feed);
            int count = sizes == null || sizes.length == 0 ? 1 : sizes.length;
            picProgress.clear();
            for (int i = 1; i <= count; i++) {
                picProgress.put(indexOffset + i, 0);
            }
            reportContext = count;
            downloadDisposable = Observable.range(indexOffset + 1, count)
                    .concatMap(index -> Observable.fromCallable(
                            TASK_MANAGER.obtainTask(photo, index, this)))
                    .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
        } else {
            downloadDisposable = Observable.just(currentIndex)
                    .map(new SinglePicDownloadFunction(this, photo))
                    .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
        }
    }

    public void onDownloadComplete(int type) {
        progressMap.put(type, 100);
        isDownloading = false;
        if (type == currentType) {
            downloadButton.setDownloadPicProgress(100);
        }
    }

    /** Back or a tap outside: while pictures are still downloading, the close warning asks first. */
    @Override
    public void onCancel(DialogInterface dialog) {
        new CancelDialogListener(this).onCancel(dialog);
        super.onCancel(dialog);
    }

    @Override
    public android.app.Dialog onCreateDialog(Bundle savedInstanceState) {
        return new android.app.Dialog(requireContext(), getTheme()) {
            @Override
            public void cancel() {
                if (isDownloading && activity != null) {
                    showCloseWarning("BACK");
                } else {
                    super.cancel();
                }
            }
        };
    }

    /** The close warning: confirm stops the download and closes the dialog, cancel keeps it. */
    public void showCloseWarning(String actionSource) {
        PopupDialog.Builder builder = new PopupDialog.Builder(activity);
        builder.setContent(activity.getString(R.string.download_pic_close_warning));
        builder.setPositiveText(activity.getString(R.string.download_pic_close_warning_stop));
        builder.setPositiveListener(new WarningConfirmListener(this, actionSource));
        builder.setNegativeText(activity.getString(R.string.download_pic_close_warning_continue));
        builder.setNegativeListener(new WarningCancelListener(this));
        PopupDialogs.show(builder);
    }

    public boolean isBatchFinished() {
        for (Integer progress : picProgress.values()) {
            if (progress != 100 && progress != -1) {
                return false;
            }
        }
        return !picProgress.isEmpty();
    }

    public boolean hasFailedPic() {
        return picProgress.containsValue(-1);
    }

    /**
     * Button whose background fills from the left with the download progress; -1 (failed)
     * shows no fill.
     */
    public static class DownloadPicButton extends TextView {
        private final Paint fillPaint = new Paint();
        private int progress;

        public DownloadPicButton(Context context) {
            super(context);
            fillPaint.setColor(0x33FE3666);
        }

        public void setDownloadPicProgress(int progress) {
            this.progress = progress;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (progress > 0) {
                canvas.drawRect(0, 0, getWidth() * Math.min(progress, 100) / 100f, getHeight(), fillPaint);
            }
            super.onDraw(canvas);
        }
    }

    /**
     * Keeps, per photo id, the listeners of its pictures. A listener is
     * handed out as a forwarder that looks the cached one up on each call, so once a photo's
     * entries are cleared its download reports to nobody.
     */
    public static class DownloadTaskManager {
        public final Map<String, Map<Integer, DownloadListener>> listenerCache = new HashMap<>();
        /** The picture tasks of each photo's running batch, by index. */
        public final Map<String, Map<Integer, DownloadPicTask>> taskCache = new HashMap<>();

        public DownloadPicTask obtainTask(QPhoto photo, int index, DownloadPicDialog dialog) {
            Map<Integer, DownloadPicTask> tasks = taskCache.get(photo.getPhotoId());
            if (tasks == null) {
                tasks = new HashMap<>();
                taskCache.put(photo.getPhotoId(), tasks);
            }
            DownloadPicTask task = new DownloadPicTask(dialog, "downloadAllPicFromDialog", index, photo);
            tasks.put(index, task);
            return task;
        }

        public DownloadListener obtainListener(QPhoto photo, int index, DownloadListener listener) {
            String photoId = photo.getPhotoId();
            Map<Integer, DownloadListener> listeners = listenerCache.get(photoId);
            if (listeners == null) {
                listeners = new HashMap<>();
                listenerCache.put(photoId, listeners);
            }
            listeners.put(index, listener);
            return new CachedListener(this, photoId, index);
        }

        DownloadListener cached(String photoId, int index) {
            Map<Integer, DownloadListener> listeners = listenerCache.get(photoId);
            return listeners == null ? null : listeners.get(index);
        }
    }

    static final class CachedListener implements DownloadListener {
        private final DownloadTaskManager manager;
        private final String photoId;
        private final int index;

        CachedListener(DownloadTaskManager manager, String photoId, int index) {
            this.manager = manager;
            this.photoId = photoId;
            this.index = index;
        }

        @Override
        public void onStart() {
            DownloadListener listener = manager.cached(photoId, index);
            if (listener != null) {
                listener.onStart();
            }
        }

        @Override
        public void onProgress(float progress) {
            DownloadListener listener = manager.cached(photoId, index);
            if (listener != null) {
                listener.onProgress(progress);
            }
        }

        @Override
        public void onSuccess() {
            DownloadListener listener = manager.cached(photoId, index);
            if (listener != null) {
                listener.onSuccess();
            }
        }

        @Override
        public void onError(Throwable throwable) {
            DownloadListener listener = manager.cached(photoId, index);
            if (listener != null) {
                listener.onError(throwable);
            }
        }
    }
}
