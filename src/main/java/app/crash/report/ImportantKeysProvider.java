package app.crash.report;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Same shape as ImportantKeysSource. The result is annotated as never null.
 */
@kotlin.e_2
public interface ImportantKeysProvider {
    @NotNull
    List<String> getKeys();
}
