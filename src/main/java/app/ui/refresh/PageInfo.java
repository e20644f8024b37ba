/*
 * Contract for a page: its id, a stream of its visibility, and whether it is interactive.
 */
package app.ui.refresh;

import io.reactivex.Observable;

public interface PageInfo {
    String getPageId();

    Observable<Boolean> observeVisible();

    boolean isInteractive();
}
