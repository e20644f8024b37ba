package lazypager;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The new item list of a lazy pager, after its items changed.
 */
public final class ChildListChange {

    @NotNull
    public final List<?> items;

    public ChildListChange(@NotNull List<?> items) {
        this.items = items;
    }
}
