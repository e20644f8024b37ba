/*
 * Plugin that answers tab count, per-index permission and overall tab visibility.
 */
package home;

import plugin.Plugin;

public interface HomeTabState extends Plugin {
  int getTabCount();

  boolean isTabAllowed(int index);

  boolean isTabVisible();

}
