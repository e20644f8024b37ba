/*
 * Click listener that forwards any click to SearchLayout.onClearClick unless PatchProxy handles
 * the call first. The clicked view is not consulted.
 */
package app.searchhistory2;

import android.view.View;

import com.kwai.feature.component.searchhistory.SearchLayout;
import com.kwai.robust.PatchProxy;

public final class SearchLayoutClearListener implements View.OnClickListener {
    public final SearchLayout layout;

    public SearchLayoutClearListener(SearchLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onClick(View v) {
        if (PatchProxy.applyVoid(layout, SearchLayout.class, "24")) {
            return;
        }
        layout.onClearClick();
    }
}
