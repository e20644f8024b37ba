/*
 * Switches the search layout between editing and idle as the text field gains or loses focus. On
 * gaining focus it hides the tips, shows the content view and focuses the edit text. It then shows
 * history for empty text or suggestions otherwise, and flushes the reporter if one is set. On
 * losing focus with a keyword present, it hides both lists and the keyboard.
 */
package app.searchhistory2;

import android.app.Activity;
import android.view.View;

import com.kwai.feature.component.searchhistory.SearchLayout;
import com.kwai.robust.PatchProxy;

import contextutils.ActivityUtils;
import app.searchhistory.SearchHistoryReporter;
import util.text2.StringUtils;
import util.ViewUtils;

public final class SearchLayoutFocusListener implements View.OnFocusChangeListener {
    public final SearchLayout layout;

    public SearchLayoutFocusListener(SearchLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SearchLayout sl = layout;
        if (PatchProxy.applyVoidObjectBoolean(SearchLayout.class, "20", sl, view, hasFocus)) {
            return;
        }
        // This is recorded before any branch, so mHasFocus is updated even when a later check
        // returns early.
        sl.mHasFocus = hasFocus;
        if (hasFocus) {
            if (PatchProxy.applyVoid(sl, SearchLayout.class, "31")) {
                return;
            }
            sl.setTipsVisible(false);
            sl.mContentView.setVisibility(View.VISIBLE);
            sl.mEditText.requestFocus();
            sl.mEditText.requestFocusFromTouch();
            if (StringUtils.isEmpty(sl.mEditText.getText())) {
                sl.showHistory();
            } else {
                sl.showSuggestions();
            }
            SearchHistoryReporter reporter = sl.mReporter;
            if (reporter == null) {
                return;
            }
            reporter.flush();
            return;
        }
        // When the keyword is empty, losing focus leaves the history, suggestions and keyboard as
        // they are.
        if (StringUtils.isEmpty(sl.mKeyword)) {
            return;
        }
        sl.hideHistory();
        sl.hideSuggestions();
        // The keyboard is hidden only when an Activity can be found from the layout's context.
        Activity activity = ActivityUtils.getActivity(sl.getContext());
        if (activity == null) {
            return;
        }
        ViewUtils.hideKeyboard(activity);
    }
}
