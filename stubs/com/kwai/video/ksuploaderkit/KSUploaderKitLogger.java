// Stands in for the KS uploader kit's logger interface, one method a level.
package com.kwai.video.ksuploaderkit;

public interface KSUploaderKitLogger {
    void v(String tag, String message);

    void d(String tag, String message);

    void i(String tag, String message);

    void w(String tag, String message);

    void e(String tag, String message, Throwable throwable);
}
