/*
 * Declares what a photo helper must offer: playback state checks, reset and release, marking a
 * photo viewed, string and label lookups, photo duration and a same-serial comparison.
 */
package app.corona2;

import com.velbeno.gifshow.entity.QPhoto;

public interface CoronaPhotoHelper {

    boolean isEnabled();

    boolean isLoading();

    boolean isPlaying();

    boolean isPaused();

    boolean isReady();

    void reset();

    void release();

    void markViewed(QPhoto photo);

    String getString(String key);

    String getLabel(String label);

    long getDurationMs(QPhoto photo);

    boolean isSameSerial(QPhoto first, QPhoto second);
}
