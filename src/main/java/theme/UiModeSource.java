package theme;

/**
 * A context that decides the night-mode bits of Configuration.uiMode itself.
 */
public interface UiModeSource {
    int uiMode();
}
