package app.dump;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.e_2
public interface FieldDumper {
  /**
   * Produces custom text for one object. A null return is allowed.
   */
  @Nullable
  String dump(@NotNull DumpNode node, @NotNull Object object);
}
