/*
 * One animation tick for the V2 marquee view: adds the step to the offset, wraps it, then calls
 * postInvalidate, which works from any thread.
 */
package app.jalratra;

import com.velbeno.gifshow.detail.jalratra.JalraTraMarqueeV2TextView;

public final class MarqueeV2Ticker implements Runnable {

    public final JalraTraMarqueeV2TextView view;

    public MarqueeV2Ticker(JalraTraMarqueeV2TextView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        JalraTraMarqueeV2TextView view = this.view;
        float offset = view.scrollOffset;
        float step = view.scrollStep;
        float next = offset + step;
        view.scrollOffset = next;
        float extent = view.contentWidth;
        // The cycle length is contentWidth plus the shared spacing; with 200 and 10, an offset of
        // 212 wraps to 2, so the scrolling stays continuous.
        if (next > extent + JalraTraMarqueeV2TextView.spacing) {
            view.scrollOffset = next - (extent + JalraTraMarqueeV2TextView.spacing);
        }
        view.postInvalidate();
    }
}
