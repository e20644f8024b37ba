package app.common.util;

import android.content.Context;

import appcontext.AppContextHolder;

/**
 * The application context as the crash monitor's helpers ask for it.
 */
public final class ActivityTracker {

  private ActivityTracker() {
  }

  public static Context getContext() {
    return AppContextHolder.CONTEXT;
  }
}
