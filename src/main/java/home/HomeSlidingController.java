/*
 * Controls a sliding pane: it reads a view's panel left edge and child position, opens or closes
 * the panel with a duration, toggles slideability and adds or removes SlidingPaneLayout slide
 * listeners.
 */
package home;

import android.view.View;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

public interface HomeSlidingController {

  int getPanelLeft(View view);

  void removePanelSlideListener(SlidingPaneLayout.PanelSlideListener listener);

  int getChildPosition(View view);

  void addPanelSlideListener(SlidingPaneLayout.PanelSlideListener listener);

  boolean isSlideable();

  boolean isOpen();

  void setPanelState(boolean open, int duration);

  boolean setSlideable(boolean slideable);
}
