/*
 * Dismisses the fragment's bubble popup whenever a false visibility value arrives, and does
 * nothing for true.
 */
package comment.panel;

import io.reactivex.functions.Consumer;

import com.kwai.library.widget.popup.common.Popup;

import java.util.Objects;

public final class PanelDismissConsumer implements Consumer {
    public final CommentPanelFragment fragment;

    @Override
    public final void accept(Object o) {
        CommentPanelFragment fragment = this.fragment;
        Boolean isVisible = (Boolean) o;
        Objects.requireNonNull(fragment);
        if (!isVisible) {
            Popup bubblePopup = fragment.bubblePopup;
            if (bubblePopup != null) {
                bubblePopup.dismiss();
                // Clearing the field turns a later false value into a no-op instead of dismissing
                // the same popup again.
                fragment.bubblePopup = null;
            }
        }
    }

    public PanelDismissConsumer(CommentPanelFragment fragment) {
        this.fragment = fragment;
    }
}
