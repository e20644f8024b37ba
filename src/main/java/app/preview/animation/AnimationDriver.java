/*
 * Contract to start or cancel an animation, set its start and end alpha, and get an optional
 * overlay.
 */
package app.preview.animation;

import media.ItemView;

import org.jetbrains.annotations.Nullable;

public interface AnimationDriver {
    void startAnimation();

    void cancelAnimation();

    void setStartAlpha(float alpha);

    void setEndAlpha(float alpha);

    @Nullable
    ItemView getOverlay();
}
