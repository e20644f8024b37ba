package app.common.util;

import android.app.Activity;
import android.content.Context;

import app.preload3.ForegroundChecker;
import appcontext.AppContextHolder;

/**
 * Foreground state and the current activity, read from the app's own trackers.
 */
public final class ActivityUtils {

  private ActivityUtils() {
  }

  public static boolean isAppOnForeground(Context context) {
    return ForegroundChecker.isAppForeground(context);
  }

  /** The most recently resumed activity that is still alive, or null. */
  public static Activity getCurrentActivity(Context context) {
    AppContextHolder holder = AppContextHolder.get();
    return holder != null ? holder.getCurrentActivity() : null;
  }
}
