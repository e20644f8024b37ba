package paging;

import java.util.List;

/**
 * One page of a server list response: its items and whether more pages follow.
 */
public interface PageResponse<MODEL> {
    List<MODEL> getItems();

    default boolean hasMore() {
        List<MODEL> items = getItems();
        return items != null && !items.isEmpty();
    }
}
