/*
 * Callbacks an interstitial view implements to play, dismiss with or without params, and receive
 * events.
 */
package app.ad2;

import androidx.annotation.NonNull;

public interface InterstitialView {

  void onPlay(@NonNull InterstitialPlayParams playParams);

  void onDismissWithParams(InterstitialDismissParams dismissParams);

  void onDismiss();

  void onEvent(@NonNull String viewId, String Id);

}
