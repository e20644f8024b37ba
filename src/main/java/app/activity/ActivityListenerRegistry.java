/*
 * Contract for adding and removing activity lifecycle listeners on a registry.
 */
package app.activity;

public interface ActivityListenerRegistry {
  void addListener(ActivityLifecycleListener listener);

  void removeListener(ActivityLifecycleListener listener);
}
