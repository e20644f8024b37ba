/*
 * Callback contract with one method per activity lifecycle stage, from creation through
 * destruction, plus an integer priority that each listener reports.
 */
package app.activity;

import android.app.Activity;

public interface ActivityLifecycleListener {
  void onActivityCreated(Activity activity);

  void onActivityStarted(Activity activity);

  void onActivityResumed(Activity activity);

  void onActivityPaused(Activity activity);

  void onActivityStopped(Activity activity);

  void onActivityDestroyed(Activity activity);

  int getPriority();
}
