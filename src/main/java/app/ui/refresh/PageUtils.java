/*
 * Page helpers: findPageId walks up from a fragment through its parent fragments to the first
 * PageInfo and returns its id, or null if none is found.
 */
package app.ui.refresh;

import androidx.fragment.app.Fragment;

import io.reactivex.Observable;

public final class PageUtils {
    public static String findPageId(Fragment fragment) {
        if (fragment == null) {
            return null;
        }
        if (fragment instanceof PageInfo) {
            return ((PageInfo) fragment).getPageId();
        }
        return findPageId(fragment.getParentFragment());
    }

    public static boolean isPageVisible(PageInfo pageInfo) {
        // Returns true for every argument, including null.
        return true;
    }

    /**
     * Emits a single TRUE and completes, whatever page is passed.
     */
    public static Observable<Boolean> visibleObservable(PageInfo pageInfo) {
        return Observable.just(Boolean.TRUE);
    }
}
