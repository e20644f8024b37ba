package app.popup.dialog;

import android.view.Gravity;
import android.widget.TextView;

/**
 * Once the content is laid out: its color, if one was set, and start alignment for text that
 * wraps.
 */
public final class ContentLayoutAction implements Runnable {
    public final int contentColor;
    public final TextView contentView;

    public ContentLayoutAction(int contentColor, TextView contentView) {
        this.contentColor = contentColor;
        this.contentView = contentView;
    }

    @Override
    public void run() {
        if (contentColor != 0) {
            contentView.setTextColor(contentColor);
        }
        if (contentView.getLineCount() > 1) {
            contentView.setGravity(Gravity.START);
        }
    }
}
