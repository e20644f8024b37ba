package com.kwai.framework.model.response;

import java.util.List;

/**
 * A page of items with the cursor of the next page.
 */
public interface CursorResponse<T> {
    String getCursor();

    List<T> getItems();

    boolean hasMore();
}
