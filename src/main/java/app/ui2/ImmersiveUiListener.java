package app.ui2;

import android.view.View;
import android.view.Window;

/**
 * Puts the immersive flags back whenever the system bars come back.
 */
public final class ImmersiveUiListener implements View.OnSystemUiVisibilityChangeListener {
    public final Window window;
    public final int flags;

    public ImmersiveUiListener(Window window, int flags) {
        this.window = window;
        this.flags = flags;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        if ((visibility & flags) != flags) {
            window.getDecorView().setSystemUiVisibility(flags);
        }
    }
}
