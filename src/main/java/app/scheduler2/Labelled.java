package app.scheduler2;

import org.jetbrains.annotations.NotNull;

// Defines contract for objects that can be labeled and ranked
public interface Labelled {

    @NotNull
    String getName();

    void setName(@NotNull String name);

    /**
     * Names must be non-null; this interface imposes no range on rank.
     */
    int getRank();
}
