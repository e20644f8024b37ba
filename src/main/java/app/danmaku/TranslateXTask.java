/*
 * Runnable that shifts a view horizontally by the danmaku view's width, then makes the view
 * visible.
 */
package app.danmaku;

import android.view.View;

import com.kwai.component.feedstaggercard.widget.SimpleDanmakuView;

public final class TranslateXTask implements Runnable {
    public final SimpleDanmakuView danmakuView;
    public final View targetView;

    public TranslateXTask(SimpleDanmakuView danmakuView, View view) {
        this.danmakuView = danmakuView;
        this.targetView = view;
    }

    @Override
    public final void run() {
        // The width is read when the task runs, not when it is built, so a posted task sees any
        // size set in between.
        this.targetView.setTranslationX(this.danmakuView.width);
        this.targetView.setVisibility(View.VISIBLE);
    }
}
