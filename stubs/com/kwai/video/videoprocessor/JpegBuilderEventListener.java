// Stands in for the video processor SDK's JPEG builder callbacks: progress (0 to 100), then one of finished, cancelled or error.
package com.kwai.video.videoprocessor;

public interface JpegBuilderEventListener {
    void onProgress(double progress);

    void onFinished();

    void onCancelled();

    void onError(JpegBuilderException exception);
}
