/*
 * Named plugin hook that initializes with an Android Context.
 */
package plugin;

import android.content.Context;

public interface PluginInitializer {
  String getName();
  void init(Context context);
}
