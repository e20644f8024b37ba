/*
 * Runnable for one marquee tick: advances the view's scroll offset by its step, wraps past content
 * width plus spacing, and requests a redraw.
 */
package app.jalratra;

import com.velbeno.gifshow.detail.jalratra.JalraTraMarqueeTextView;

public final class MarqueeTicker implements Runnable {

    public final JalraTraMarqueeTextView view;

    public MarqueeTicker(JalraTraMarqueeTextView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        JalraTraMarqueeTextView view = this.view;
        float offset = view.scrollOffset;
        float step = view.scrollStep;
        float next = offset + step;
        view.scrollOffset = next;
        float extent = view.contentWidth;
        // Wrapping subtracts rather than resets, keeping the overshoot: width 100, spacing 20,
        // offset 118 and step 5 give 123, which becomes 3.
        if (next > extent + JalraTraMarqueeTextView.spacing) {
            view.scrollOffset = next - (extent + JalraTraMarqueeTextView.spacing);
        }
        view.postInvalidate();
    }
}
