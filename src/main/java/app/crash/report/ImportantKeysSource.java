package app.crash.report;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The result is annotated as never null.
 */
@kotlin.e_2
public interface ImportantKeysSource {
  @NotNull
  List<String> getKeys();
}
