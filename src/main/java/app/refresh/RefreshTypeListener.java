/*
 * Callback contract invoked with the RefreshType of a refresh.
 */
package app.refresh;

import com.velbeno.gifshow.refresh.RefreshType;

public interface RefreshTypeListener {
  void onRefresh(RefreshType refreshType);
}
