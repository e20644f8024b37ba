/*
 * Runnable that makes the progress fragment's cancel button visible, so the reveal can be posted
 * or delayed.
 */
package app.fragment.ui;

import android.view.View;
import com.velbeno.gifshow.fragment.ProgressFragment;

public final class ShowProgressRunnable implements Runnable {
    public final ProgressFragment fragment;

    public ShowProgressRunnable(ProgressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.cancelButton.setVisibility(View.VISIBLE);
    }
}
