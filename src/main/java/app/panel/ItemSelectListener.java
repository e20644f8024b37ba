/*
 * Callback invoked with the selected PanelItem and the PanelHost it belongs to; neither argument
 * may be null.
 */
package app.panel;

import org.jetbrains.annotations.NotNull;

import app.panel.host.PanelHost;

public interface ItemSelectListener {
  void onItemSelected(@NotNull PanelItem pi, @NotNull PanelHost p);
}
