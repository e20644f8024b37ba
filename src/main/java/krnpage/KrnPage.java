package krnpage;

import android.view.View;

/**
 * One KRN page as the KRN plugin hands it out by its page id (getPageModel): it makes the view for
 * an id inside the page.
 */
public interface KrnPage {
    View createView(int viewId);
}
