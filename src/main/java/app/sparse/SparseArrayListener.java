/*
 * Callback receiving the key and possibly-null value for each put and each remove.
 */
package app.sparse;

import kotlin.Metadata;

import org.jetbrains.annotations.Nullable;

@Metadata
public interface SparseArrayListener {
  void onPut(int key, @Nullable Object value);
  void onRemove(int key, @Nullable Object value);
}
