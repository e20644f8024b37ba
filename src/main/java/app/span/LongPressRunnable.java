/*
 * Runnable fired for a long press on a text view. It clears the view's pending press and marks the
 * view pressed. It then sends the long click to the pressed span if that span is LongClickable,
 * and otherwise to the view's own performLongClick.
 */
package app.span;

import android.text.style.ClickableSpan;

import com.velbeno.gifshow.widget.textview.ClickablePressedSpanTextView;

import label.LongClickable;

public final class LongPressRunnable implements Runnable {

    public final ClickablePressedSpanTextView textView;

    public LongPressRunnable(ClickablePressedSpanTextView textView) {
        this.textView = textView;
    }

    @Override
    public final void run() {
        ClickablePressedSpanTextView view = this.textView;
        int longPressDelay = ClickablePressedSpanTextView.longPressDelay;
        view.clearPendingPress();
        view.updatePressedState(true, true);
        ClickableSpan clickableSpan = view.pressedSpan;
        // A null pressedSpan fails instanceof, so it falls through to the view's long click.
        if (clickableSpan instanceof LongClickable) {
            ((LongClickable) clickableSpan).onLongClick(view);
        } else {
            view.performLongClick();
        }
    }
}
