package page.timing;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The names of the elements a page is tagged with.
 */
public final class ElementConfig {
    @NotNull
    public List<String> elementNames = new ArrayList<>();

    @NotNull
    public final List<String> getElementNames() {
        return this.elementNames;
    }
}
