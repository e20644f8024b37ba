/*
 * Contract for a named collector that takes a Context in init, can be started, and reports whether
 * it is running.
 */
package app.device;

import android.content.Context;

public interface Collector {
  String getName();

  void start();

  boolean isRunning();

  void init(Context context);
}
