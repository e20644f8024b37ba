package com.velbeno.gifshow.share.widget;

/**
 * The share panel that a photo download shows; its download button answers through a
 * DownloadActionListener.
 */
public class ShareDownloadDialog {

    /**
     * Listener of the panel's download button. downloadFailed is set once the download failed; a
     * retry from the panel clicks the download button again.
     */
    public abstract static class DownloadActionListener extends SharePanel.RetryListener {
        public boolean downloadFailed;

        public abstract void onDownloadClick();

        @Override
        public void retry() {
            onDownloadClick();
        }
    }
}
