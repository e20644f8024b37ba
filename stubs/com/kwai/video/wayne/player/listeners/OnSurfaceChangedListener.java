// Stand-in for the Wayne player SDK's listener of the surface a player draws on.
package com.kwai.video.wayne.player.listeners;

import android.view.Surface;

public interface OnSurfaceChangedListener {
    void onSurfaceChanged(Surface surface);
}
