/*
 * Callback that receives the Tab and the View of a control view when it is attached.
 */
package app.player.control;

import android.view.View;

import org.jetbrains.annotations.NotNull;

import app.tree.view.Tab;

public interface ControlViewListener {
   void onControlViewAttached(@NotNull Tab tab, @NotNull View view);
}
