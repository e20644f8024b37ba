package listener;

import java.util.List;

/**
 * Hears the pages of a bidirectional data source as they arrive, and its load errors.
 */
public interface FirstPageLoadListener<MODEL> {
    void onLoadFirstPageSuccess(List<MODEL> items);

    void onLoadError(boolean firstPage, Throwable error);

    void onLoadNextPageSuccess(List<MODEL> items);

    void onLoadPreviousPageSuccess(List<MODEL> items);
}
