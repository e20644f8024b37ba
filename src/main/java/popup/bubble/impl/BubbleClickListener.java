/*
 * Handles a click on the bubble: when the builder's dismissOnClick flag is set it first dismisses
 * the bubble, and then it always passes the bubble and clicked view to the builder's
 * clickCallback.
 */
package popup.bubble.impl;

import android.view.View;

import com.kwai.library.widget.popup.bubble.Bubble;

public final class BubbleClickListener implements View.OnClickListener {
    public final Bubble bubble;
    public final Bubble.Builder builder;

    public BubbleClickListener(Bubble bubble, Bubble.Builder builder) {
        this.bubble = bubble;
        this.builder = builder;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        Bubble bubble = this.bubble;
        Bubble.Builder builder = this.builder;
        if (builder.dismissOnClick) {
            bubble.dismiss(4);
        }
        builder.clickCallback.onBubbleClick(bubble, view);
    }
}
