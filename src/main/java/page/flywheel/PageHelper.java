/*
 * Static helpers that map a page source to a view or a path string.
 */
package page.flywheel;

import android.view.View;

public final class PageHelper {

    public static View getSourceView(PageSource pageSource) {
        return null;
    }

    public static String getSourcePath(PageSource pageSource) {
        return null;
    }

}
