/*
 * Player control surface built on ControllerLifecycle: besides create, destroy and the typed
 * getters it adds playback commands (play, pause, speed, progress), display state (show, hide,
 * visible, alpha, fullscreen, locked, enabled, mode), Action2 callbacks added and removed by
 * reference, and nullable slots for a GestureListener and a ControlViewListener.
 */
package app.player.control;

import android.graphics.Rect;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import controller.ControlListener;
import controller.ControlView;

public interface PlayerControl<GC extends ControlView, CC extends ControlListener> extends ControllerLifecycle<GC, CC> {
   void addAction(@NotNull Action2 action);

   void hideControls();

   void pause();

   void play();

   @NotNull
   Rect getBounds();

   void setAlpha(float alpha);

   void setFullscreen(boolean fullscreen);

   void setGestureListener(@Nullable GestureListener listener);

   void setLocked(boolean locked);

   void setProgress(float progress);

   void setSpeed(float speed);

   void setViewListener(@Nullable ControlViewListener listener);

   void hide();

   void removeAction(@NotNull Action2 action);

   void reset();

   void setEnabled(boolean enabled);

   void setMode(int mode);

   void setVisible(boolean visible);

   void show();

   int getMode();
}
