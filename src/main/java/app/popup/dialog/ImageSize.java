package app.popup.dialog;

/**
 * Icon width, height and aspect ratio that PopupDialog applies to its icon view.
 */
public interface ImageSize {
    float getAspectRatio();
    int getHeight();
    int getWidth();
}
