/*
 * Plugin that reports scroll deltas and gesture velocities, each with an optional source, and
 * returns a boolean for each.
 */
package home;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import plugin.Plugin;

public interface HomeTrackingReporter extends Plugin {

  boolean reportScroll(@NotNull String type, float delta, @Nullable String source);

  boolean reportGesture(@NotNull String tabId, float velocityX, float velocityY, float velocityZ, @Nullable String source);
}
