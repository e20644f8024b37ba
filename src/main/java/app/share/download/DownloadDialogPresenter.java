/*
 * Drives the share-panel form of a download by reacting to task callbacks. onPhotoInfo or
 * showSameFileTip builds a DownloadSharePanel, onStart shows it, and onProgress pushes size and
 * percentage text into it. onSuccess refreshes the share state, and onError switches the panel to
 * an error status. The inner listener's downloadFailed flag is shared between onError, which sets
 * it, and onStart, which reads it. The panel's download button calls back into the task controller
 * to start the download.
 */
package app.share.download;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.photo.download.api.response.DownloadPhotoInfoResponse;
import com.velbeno.gifshow.share.widget.ShareDownloadDialog;

import app.base2.ShareTracker;

import download.listener.DownloadListenerAdapter;
import download.share.DownloadSharePanel;
import download.share.ProgressUpdateRunnable;

import java.text.DecimalFormat;

import util.FloatUtils;
import util.text2.StringUtils;

public class DownloadDialogPresenter extends DownloadListenerAdapter {
    /**
     * Null until onPhotoInfo or showSameFileTip creates it; onStart and onPhotoInfo check for null
     * before using it.
     */
    public DownloadSharePanel dialog;
    /**
     * Holds the downloadFailed flag shared by onError and onStart, and is handed to every panel
     * this class builds.
     */
    public DownloadDialogListener listener2;
    public DownloadPhotoInfoResponse downloadResponse;

    public DownloadDialogPresenter() {
        // Each method first offers the call to PatchProxy and returns at once when PatchProxy
        // reports that it handled it.
        if (PatchProxy.applyVoid(this, DownloadDialogPresenter.class, "1")) {
            return;
        }
        listener2 = new DownloadDialogListener();
    }

    @Override
    public void showSameFileTip() {
        if (PatchProxy.applyVoid(this, DownloadDialogPresenter.class, "7")) {
            return;
        }
        // Builds a new full-screen panel on every call and replaces any existing one, so later
        // callbacks act on the newest panel.
        if (listener != null) {
            dialog = new DownloadSharePanel(listener.getActivity(),
                    listener.getPhoto(),
                    StringUtils.emptyIfNull(listener.getPhotoParams().mSource), listener2);
            dialog.fullScreen = true;
            dialog.show();
        }
    }

    @Override
    public void onStart() {
        if (PatchProxy.applyVoid(this, DownloadDialogPresenter.class, "2")) {
            return;
        }
        // Only reshows a panel that already exists, and never after a failure, so a panel left
        // from a failed attempt stays hidden.
        if (null != dialog && listener != null && !listener2.downloadFailed) {
            dialog.show();
        }
    }

    @Override
    public void onSuccess() {
        if (PatchProxy.applyVoid(this, DownloadDialogPresenter.class, "4")) {
            return;
        }
        if (!PatchProxy.applyVoid(dialog, DownloadSharePanel.class, "8")) {
            dialog.fullScreen = true;
            if (dialog.isShowing()) {
                ShareTracker.trackShareSuccess();
                dialog.refreshShareState();
            }
        }
    }

    @Override
    public void onPhotoInfo(DownloadPhotoInfoResponse downloadPhotoInfoResponse) {
        if (PatchProxy.applyVoidOneRefs(downloadPhotoInfoResponse, this, DownloadDialogPresenter.class, "6")) {
            return;
        }
        // Keeps only the first response: once a panel exists, later responses are ignored, so
        // downloadResponse stays the one from the first call.
        if (dialog != null) {
            return;
        }
        downloadResponse = downloadPhotoInfoResponse;
        dialog = new DownloadSharePanel(listener.getActivity(), listener.getPhoto(), StringUtils.emptyIfNull(listener.getPhotoParams().mSource), listener2);
    }

    @Override
    public void onError(Throwable thr) {
        if (PatchProxy.applyVoidOneRefs(thr, this, DownloadDialogPresenter.class, "5")) {
            return;
        }
        // The flag is set before the showing check, so a failure still blocks a later onStart even
        // when no panel is visible.
        listener2.downloadFailed = true;
        if (!PatchProxy.applyVoid(dialog, DownloadSharePanel.class, "10") && dialog.isShowing()) {
            dialog.stopProgress();
            Drawable drawable = ContextCompat.getDrawable(dialog.context, 2131235608);
            if (drawable != null) {
                // setCompoundDrawables draws using the drawable's bounds, so the bounds are set to
                // its minimum size before it is attached.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                dialog.statusText.setCompoundDrawables(drawable, null, null, null);
            }
            dialog.statusText.setText(2131757690);
            dialog.switchView(dialog.progressView, dialog.statusText, true);
        }
    }

    @Override
    public void onProgress(float progress) {
        if (PatchProxy.applyVoidFloat(DownloadDialogPresenter.class, "3", this, progress)) {
            return;
        }
        // The cast truncates rather than rounds: a progress of 0.456 gives 45.
        int percent = (int) (progress * 100.0F);
        long videoSize = downloadResponse.mVideoSize;
        if ((!PatchProxy.isSupport(DownloadSharePanel.class)
                || !PatchProxy.applyVoidTwoRefs(percent, videoSize, dialog, DownloadSharePanel.class, "16"))
                && dialog.isShowing()) {
            // sizes of 1 MB and more are shown together with the percentage
            String text = videoSize < 1048576L ? "" + percent
                    : new DecimalFormat("0.0").format(videoSize / 1048576.0) + "MB/" + percent;
            // Values outside 0..100 are dropped, not clamped. For example, videoSize 5242880 at
            // progress 0.5 gives the text "5.0MB/50", while 500000 bytes gives just "50".
            if (percent >= 0 && percent <= 100) {
                FloatUtils.execute(new ProgressUpdateRunnable(dialog, percent, text));
            }
        }
    }

    /**
     * A non-static inner class, so a click can reach the outer presenter's task controller.
     */
    public class DownloadDialogListener extends ShareDownloadDialog.DownloadActionListener {
        @Override
        public void onDownloadClick() {
            if (!PatchProxy.applyVoid(this, DownloadDialogListener.class, "1")) {
                listener.start();
            }
        }
    }
}
