package app.jalratra;

import com.kwai.library.groot.slide.filter.SlideMediaType;

/**
 * Player state that the static JalraTraHelper methods take as input.
 */
public interface SlidePlayerState {
    boolean isAttached();

    boolean onVisibilityChanged(boolean visible);

    void applyMediaType(SlideMediaType mediaType);

    void stopPlayback();

    boolean isPlaying();
}
