/*
 * Accepts a listener and a quality item and does nothing with either, so calls have no effect.
 */
package app.quality;

import com.kwai.video.waynelive.quality.LiveQualityChangeListener;
import com.kwai.video.waynelive.quality.LiveQualityItem;

import androidx.annotation.NonNull;

public final class QualityChangeNotifier {
    public static void notifyQualityChanged(@NonNull LiveQualityChangeListener listener, LiveQualityItem newQuality) {
        // no-op
    }
}
