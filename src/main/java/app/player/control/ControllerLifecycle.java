/*
 * Controller lifecycle contract: create and destroy bracket its use, onPause and onResume follow
 * the host, and two getters expose the typed control view and listener.
 */
package app.player.control;

import org.jetbrains.annotations.NotNull;

import controller.ControlListener;
import controller.ControlView;

public interface ControllerLifecycle<GC extends ControlView, CC extends ControlListener> {
   void create();

   void destroy();

   @NotNull
   CC getControlListener();

   @NotNull
   GC getControlView();

   void onPause();

   void onResume();
}
