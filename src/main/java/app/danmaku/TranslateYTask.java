/*
 * Runnable that shifts a view vertically by a distance chosen from the danmaku view's orientation
 * flag, then makes the view visible.
 */
package app.danmaku;

import android.view.View;

import com.kwai.component.feedstaggercard.widget.SimpleDanmakuView;

public final class TranslateYTask implements Runnable {
    public final SimpleDanmakuView danmakuView;
    public final View targetView;

    public TranslateYTask(SimpleDanmakuView danmakuView, View view) {
        this.danmakuView = danmakuView;
        this.targetView = view;
    }

    @Override
    public final void run() {
        // When frameVertical is set the offset is the height, otherwise the width; e.g. width
        // 1080, height 600, not vertical gives translationY 1080.
        this.targetView.setTranslationY(this.danmakuView.frameVertical ? this.danmakuView.height : this.danmakuView.width);
        this.targetView.setVisibility(View.VISIBLE);
    }
}
