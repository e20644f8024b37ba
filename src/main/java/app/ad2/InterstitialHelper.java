/*
 * Static hooks taking an InterstitialView and play, dismiss or event arguments; none calls the
 * view or checks its arguments, so null input has no effect either.
 */
package app.ad2;

import androidx.annotation.NonNull;

/**
 * Default implementations of {@link InterstitialView}, which do nothing.
 */
public final class InterstitialHelper {

  public static void play(@NonNull InterstitialView view, InterstitialPlayParams playParams) {
  }

  public static void applyDismissParams(InterstitialView view, InterstitialDismissParams dismissParams) {
  }

  public static void dismiss(InterstitialView view) {
  }

  public static void reportEvent(@NonNull InterstitialView view, String viewId, String Id) {
  }

}
