/*
 * Callback pair that reports either the written video's Uri or an error message.
 */
package app.capture;

import android.net.Uri;

public interface VideoWriteListener {
    void onVideoWriteSuccess(Uri videoFileUri);
    void onVideoWriteError(String errorMessage);
}
