/*
 * Lets a host query drag and collapse state and observe view attach and detach.
 */
package app.callback8;

import android.view.View;

public interface ViewCallback {
  boolean isDraggable();
  boolean isCollapsed();
  void onViewAttached(View view);
  void onViewDetached(View view);
}
