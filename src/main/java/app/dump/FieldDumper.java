/*
 * Declares a callback that turns an object reached under a dump node into text, or into null.
 */
package app.dump;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata
public interface FieldDumper {
  @Nullable
  String dump(@NotNull DumpNode node, @NotNull Object object);
}
