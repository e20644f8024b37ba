/*
 * Pushes a progress fraction and its label into the progress fragment's sector view and progress
 * text.
 */
package app.fragment.ui;

import com.velbeno.gifshow.fragment.ProgressFragment;
import com.velbeno.gifshow.widget.SectorProgressView;

public final class SetProgressRunnable implements Runnable {
    public final String text;
    public final ProgressFragment fragment;
    public final float progress;

    public SetProgressRunnable(ProgressFragment fragment, float progress, String text) {
        this.fragment = fragment;
        this.progress = progress;
        this.text = text;
    }

    @Override
    public final void run() {
        // Any throwable is swallowed, so a failed update never reaches the caller. A null
        // progressView skips both the percent and the text.
        try {
            SectorProgressView progressView = fragment.progressView;
            if (progressView != null) {
                // progress is a fraction scaled to a percent, so 0.25 becomes 25.
                progressView.setPercent(progress * 100.0F);
                fragment.progressText.setText(text);
            }
        } catch (Throwable e) {}
    }
}
