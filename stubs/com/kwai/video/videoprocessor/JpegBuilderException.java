// Stands in for the video processor SDK's JPEG builder error: the builder's return code and message.
package com.kwai.video.videoprocessor;

public class JpegBuilderException extends Exception {
    public final int retcode;

    public JpegBuilderException(int retcode, String message) {
        super(message);
        this.retcode = retcode;
    }
}
