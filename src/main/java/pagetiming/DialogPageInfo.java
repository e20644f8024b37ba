package pagetiming;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The page ids that a custom-stage event may name to find its page's record.
 */
public final class DialogPageInfo {
    @NotNull
    public List<String> pageIds = new ArrayList<>();

    @NotNull
    public final List<String> getPageIds() {
        return this.pageIds;
    }
}
