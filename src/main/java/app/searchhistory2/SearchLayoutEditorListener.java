/*
 * Runs the layout's search when the keyboard's search action fires, clearing mPendingSearch first,
 * and reports the event as not consumed.
 */
package app.searchhistory2;

import android.view.KeyEvent;
import android.widget.TextView;

import com.kwai.feature.component.searchhistory.SearchLayout;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public final class SearchLayoutEditorListener implements TextView.OnEditorActionListener {
    public final SearchLayout layout;

    public SearchLayoutEditorListener(SearchLayout layout) {
        this.layout = layout;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        SearchLayout sl = layout;
        Object proxyResult = PatchProxy.applyObjectIntObject(SearchLayout.class, "41", sl, v, actionId, event);
        boolean consumed = false;
        // A PatchProxy result replaces all of the handling, including the flag that is returned.
        if (proxyResult != PatchProxyResult.class) {
            consumed = (Boolean) proxyResult;
        } else if (actionId == 3) {
            // IME search action
            sl.mPendingSearch = false;
            sl.search(false);
        }
        // Outside PatchProxy this is always false, even after a search runs, so the action is
        // never reported as handled here.
        return consumed;
    }
}
