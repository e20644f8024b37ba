/*
 * Handles a click on the tips area: it logs the click, clears mPendingSearch and runs
 * search(false). These are the same steps the editor listener takes for the keyboard search
 * action.
 */
package app.searchhistory2;

import android.view.View;

import com.kwai.feature.component.searchhistory.SearchLayout;
import com.kwai.robust.PatchProxy;
import com.velbeno.utility.Log;

public final class SearchLayoutTipsListener implements View.OnClickListener {
    public final SearchLayout layout;

    public SearchLayoutTipsListener(SearchLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onClick(View v) {
        SearchLayout sl = layout;
        if (PatchProxy.applyVoid(sl, SearchLayout.class, "46")) {
            return;
        }
        Log.info("serach", "onSearchHistoryTipsLayoutClick ");
        sl.mPendingSearch = false;
        sl.search(false);
    }
}
