/*
 * Reports a JpegBuilder failure by passing the exception's retcode, not the exception itself, to
 * MagicVideoContextBuilder.notifyDownloadError together with the download listener.
 */
package app.photodownload;

import com.kwai.video.videoprocessor.JpegBuilderException;

import download.listener.DownloadListener;
import app.magic.MagicVideoContextBuilder;

public final class JpegErrorRunnable implements Runnable {
    public final DownloadListener listener;
    public final JpegBuilderException exception;
    public JpegErrorRunnable(DownloadListener listener, JpegBuilderException exception) {
        this.listener = listener;
        this.exception = exception;
    }

    @Override
    public final void run() {
        MagicVideoContextBuilder.notifyDownloadError(listener, exception.retcode);
    }
}
