/*
 * A Runnable that records the text view's current width into its viewWidth field, aligns the text
 * to start and vertical center, and requests a redraw; postInvalidate allows this to run from any
 * thread.
 */
package app.widget;

import android.view.Gravity;

import com.velbeno.gifshow.widget.thanos.search.SearchHotWordMarqueeTextView;

public final class MarqueeStartTask implements Runnable {
    public final SearchHotWordMarqueeTextView textView;

    public MarqueeStartTask(SearchHotWordMarqueeTextView v) {
        this.textView = v;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SearchHotWordMarqueeTextView textView = this.textView;
        textView.viewWidth = textView.getWidth();
        textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        textView.postInvalidate();
    }
}
