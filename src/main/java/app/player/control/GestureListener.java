/*
 * Callbacks for double tap, long press, scroll and single tap on a Tab; all but long press also
 * receive the MotionEvent and the View.
 */
package app.player.control;

import android.view.MotionEvent;
import android.view.View;

import org.jetbrains.annotations.NotNull;

import app.tree.view.Tab;

public interface GestureListener {
   boolean onDoubleTap(@NotNull MotionEvent event, @NotNull Tab tab, @NotNull View view);

   boolean onLongPress(@NotNull Tab tab);

   void onScroll(@NotNull MotionEvent event, @NotNull Tab tab, @NotNull View view);

   boolean onSingleTap(@NotNull MotionEvent event, @NotNull Tab tab, @NotNull View view);
}
