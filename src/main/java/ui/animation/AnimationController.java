/*
 * A controller contract that extends ControllerLifecycle, passing on its two type parameters
 * bounded by ControlView and ControlListener. It exposes a non-null ViewAnimator, playback
 * settings for repeat count, speed and direction, start and cancel, callback registration, a
 * selectable, an enabled state, and an item-click listener.
 */
package ui.animation;

import app.player.control.ControllerLifecycle;

import controller.ControlListener;
import controller.ControlView;

import nfc.NfcFunction;
import tabs.TabSelectable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AnimationController<GC extends ControlView, CC extends ControlListener> extends ControllerLifecycle<GC, CC> {

    @NotNull
    ViewAnimator getAnimator();

    void addCallback(@NotNull NfcFunction.Callback callback);

    void removeCallback(@NotNull NfcFunction.Callback callback);

    void setRepeatCount(int repeatCount);

    void setSpeed(float speed);

    void setReversed(boolean reversed);

    void cancel();

    void start();

    void setSelectable(@NotNull TabSelectable selectable);

    void setEnabled(boolean enabled);

    void setListener(@NotNull OnItemClickListener listener);

    /**
     * May return null, for example before setListener is called, so callers must check it.
     */
    @Nullable
    OnItemClickListener getListener();
}
