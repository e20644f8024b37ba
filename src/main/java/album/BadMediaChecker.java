/*
 * A Serializable boolean check on a non-null MediaItem, so implementations can be stored as
 * Serializable data.
 */
package album;

import media.MediaItem;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

@kotlin.Metadata
public interface BadMediaChecker extends Serializable {
  boolean isBadMediaInfo(@NotNull MediaItem mediaItem);
}
