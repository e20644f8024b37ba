package live.jalratra;

import com.kwai.feature.api.live.base.service.slideplay.LiveWillShowType;

import nullness.NeverNull;

public interface LiveJalraTraState {

    boolean isPlaying();

    boolean isSelected();

    boolean isVisible();

    boolean isActive();

    @NeverNull
    LiveWillShowType getWillShowType();

    /**
     * Listeners must be non-null when they are added or removed. getWillShowType never returns
     * null either.
     */
    void addListener(@NeverNull LiveJalraTraListener listener);

    void removeListener(@NeverNull LiveJalraTraListener listener);
}
