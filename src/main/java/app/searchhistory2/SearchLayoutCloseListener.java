/*
 * Click listener that forwards any click to SearchLayout.onCloseClick unless PatchProxy handles
 * the call first. The clicked view is not consulted.
 */
package app.searchhistory2;

import android.view.View;

import com.kwai.feature.component.searchhistory.SearchLayout;
import com.kwai.robust.PatchProxy;

public final class SearchLayoutCloseListener implements View.OnClickListener {
    public final SearchLayout layout;

    public SearchLayoutCloseListener(SearchLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onClick(View v) {
        if (PatchProxy.applyVoid(layout, SearchLayout.class, "21")) {
            return;
        }
        layout.onCloseClick();
    }
}
