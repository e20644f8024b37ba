package contentframe;

import android.view.View;

import com.kwai.framework.player.ui.impl.PlayerKitContentFrame;

import playback.VideoPlayer;

/** Gives the player the scaler's post-processing again when the content view is resized. */
public final class ContentLayoutChangeListener implements View.OnLayoutChangeListener {
    public final PlayerKitContentFrame frame;

    public ContentLayoutChangeListener(PlayerKitContentFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (right - left == oldRight - oldLeft && bottom - top == oldBottom - oldTop) {
            return;
        }
        VideoPlayer player = frame.player;
        if (player != null) {
            frame.applyVppJson(player);
        }
    }
}
