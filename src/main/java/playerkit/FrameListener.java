package playerkit;

import android.view.Surface;

/** Follows the surface of a player frame. */
public interface FrameListener {
    void onSurfaceCreated(Surface surface);

    void onSurfaceChanged(int width, int height);

    void onSurfaceDestroyed(Surface surface);

    void onSurfaceRendered();
}
