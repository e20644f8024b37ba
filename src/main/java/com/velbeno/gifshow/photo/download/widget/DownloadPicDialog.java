package com.velbeno.gifshow.photo.download.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.kuaishou.client.log.content.packages.nano.ClientContent;

import java.util.HashMap;
import java.util.Map;

/**
 * Dialog that saves a photo's pictures: progressMap holds the progress of each download type
 * (100 done, -1 failed), picProgress that of each picture of a batch, and the button shows the
 * current type's progress.
 */
public class DownloadPicDialog extends DialogFragment {
    public static final String TAG = "DownloadPicDialog";

    public final Map<Integer, Integer> progressMap = new HashMap<>();
    public final Map<Integer, Integer> picProgress = new HashMap<>();
    public int currentType = 1;
    public boolean isDownloading;
    public DownloadPicButton downloadButton;
    public ClientContent.PhotoPackage logPage;
    public ClientContent.AtlasPackage logParams;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        downloadButton = new DownloadPicButton(inflater.getContext());
        return downloadButton;
    }

    public void onDownloadComplete(int type) {
        progressMap.put(type, 100);
        isDownloading = false;
        if (type == currentType) {
            downloadButton.setDownloadPicProgress(100);
        }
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
}
