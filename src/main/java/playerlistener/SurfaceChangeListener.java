package playerlistener;

import android.view.Surface;

import com.kwai.framework.player.core.MediaPlayerImpl;
import com.kwai.video.wayne.player.listeners.OnSurfaceChangedListener;

/** Keeps the surface a player hands out in step with the one its Wayne player draws on. */
public class SurfaceChangeListener implements OnSurfaceChangedListener {
    public final MediaPlayerImpl player;

    public SurfaceChangeListener(MediaPlayerImpl player) {
        this.player = player;
    }

    @Override
    public void onSurfaceChanged(Surface surface) {
        player.surface = surface;
    }
}
