/*
 * Collects the gesture jank records for one named scene, stamped with its wall-clock creation time
 * in milliseconds. finished starts false, and the records list starts empty and is exposed live
 * through getRecords.
 */
package app.perf.jank;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SceneSession {
  public final long createdAt;
  @NotNull
  public final String scene;
  public boolean finished;
  @NotNull
  public final List<GestureJankRecord> records;

  public final boolean isFinished() {
    return this.finished;
  }

  @NotNull
  public final List<GestureJankRecord> getRecords() {
    return this.records;
  }

  public SceneSession(@NotNull String scene) {
    this.scene = scene;
    this.createdAt = System.currentTimeMillis();
    this.records = new ArrayList<>();
  }
}
