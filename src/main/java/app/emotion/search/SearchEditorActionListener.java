/*
 * Starts a search when the keyboard's search action fires in the text field and reports that
 * action as handled. Every other action is reported as unhandled.
 */
package app.emotion.search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.kwai.emotion.adapter.match.search.GifSearchPresenter;

import java.util.Objects;

public final /* synthetic */ class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final GifSearchPresenter presenter;

    public /* synthetic */ SearchEditorActionListener(GifSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled;

        // Fails with NullPointerException if the listener was built without a presenter, before
        // any action is examined.
        Objects.requireNonNull(this.presenter);

        // 3 is EditorInfo.IME_ACTION_SEARCH
        if (EditorInfo.IME_ACTION_SEARCH == actionId) {
            this.presenter.search();
            handled = true;
        } else {
            handled = false;
        }
        // Returning false for other actions leaves them to the TextView's default handling.
        return handled;
    }
}
