/*
 * Receives on/off switches for fade, scale and slide effects.
 */
package app.widget;

public interface OnToggleListener {
    void setFadeEnabled(boolean enabled);

    void setScaleEnabled(boolean enabled);

    void setSlideEnabled(boolean enabled);
}
