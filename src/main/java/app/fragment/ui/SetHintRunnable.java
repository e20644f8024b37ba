/*
 * Sets the progress fragment's hint text, shows or hides the hint, and moves the progress text to
 * match.
 */
package app.fragment.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.velbeno.gifshow.fragment.ProgressFragment;

public final class SetHintRunnable implements Runnable {
    public final ProgressFragment fragment;
    public final CharSequence text;

    public SetHintRunnable(ProgressFragment fragment, CharSequence text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final void run() {
        fragment.hintText.setText(text);
        // Null or empty text counts as no hint. The hint view is then GONE, and the progress text
        // returns to the fragment's own top margin instead of the hint margin.
        boolean hasHint = !TextUtils.isEmpty(text);
        fragment.hintText.setVisibility(hasHint ? View.VISIBLE : View.GONE);
        ((ViewGroup.MarginLayoutParams) fragment.progressText.getLayoutParams()).topMargin =
                hasHint ? ProgressFragment.PROGRESS_TEXT_TOP_MARGIN_WITH_HINT : fragment.progressTextTopMargin;
        // Editing the layout params in place does not trigger a new layout, so an explicit request
        // is needed.
        fragment.progressText.requestLayout();
    }
}
