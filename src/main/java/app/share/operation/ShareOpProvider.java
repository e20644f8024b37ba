/*
 * Supplies a possibly null ShareOperation through one getter.
 */
package app.share.operation;

import org.jetbrains.annotations.Nullable;

public interface ShareOpProvider {
  @Nullable
  ShareOperation getOperation();
}
