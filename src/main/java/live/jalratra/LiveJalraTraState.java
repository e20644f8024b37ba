/*
 * Exposes four boolean flags and a will-show type marked non-null, and accepts
 * LiveJalraTraListener objects through addListener and removeListener.
 */
package live.jalratra;

import com.kwai.feature.api.live.base.service.slideplay.LiveWillShowType;

import androidx.annotation.NonNull;

public interface LiveJalraTraState {

    boolean isPlaying();

    boolean isSelected();

    boolean isVisible();

    boolean isActive();

    @NonNull
    LiveWillShowType getWillShowType();

    void addListener(@NonNull LiveJalraTraListener listener);

    void removeListener(@NonNull LiveJalraTraListener listener);
}
