package pagelist;

import java.util.ArrayList;
import java.util.List;

/**
 * A list loaded page by page from responses of type PAGE; holds the items as loaded.
 */
public abstract class BaseListPage<PAGE, MODEL> {
    public final List<MODEL> originItems = new ArrayList<>();

    public List<MODEL> getOriginItems() {
        return originItems;
    }
}
