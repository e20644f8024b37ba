/*
 * Holds one reflected field with an integer depth and flag set; the getters are read-only views,
 * but all three fields stay publicly writable.
 */
package app.dump;

import java.lang.reflect.Field;

import org.jetbrains.annotations.NotNull;

public final class FieldSnapshot {
  public int mDepth;

  @NotNull
  public Field mField;

  public int mFlags;

  public FieldSnapshot(@NotNull Field field, int depth, int flags) {
    this.mField = field;
    this.mDepth = depth;
    this.mFlags = flags;
  }

  public final int getDepth() {
    return this.mDepth;
  }

  public final int getFlags() {
    return this.mFlags;
  }
}
