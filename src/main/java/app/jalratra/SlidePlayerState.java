package app.jalratra;

import com.velbeno.gifshow.detail.jalratra.SlideMediaType;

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
