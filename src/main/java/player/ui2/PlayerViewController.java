/*
 * Contract, extending VideoEntry, for building a player's views and wiring them up. It creates the
 * player and cover views from a Context and gets a SurfaceView for a given view. Its setters
 * attach click, gesture, progress and viewport-visibility callbacks, or switch mute and surface
 * visibility, always on a passed view; the gesture, progress and visibility listeners may be null.
 */
package player.ui2;

import android.content.Context;
import android.view.SurfaceView;
import android.view.View;

import app.base2.VideoEntry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PlayerViewController extends VideoEntry {
    @NotNull
    View createCoverView(@NotNull Context context);

    @NotNull
    View createPlayerView(@NotNull Context context);

    @NotNull
    SurfaceView createSurfaceView(@NotNull View view);

    void setClickListener(@NotNull View view, @NotNull View.OnClickListener onClickListener);

    void setGestureListener(@NotNull View view, @Nullable GestureListener gestureListener);

    void setMuted(@NotNull View view, boolean muted);

    void setProgressListener(@NotNull View view, @Nullable ProgressListener progressListener);

    void setSurfaceVisible(@NotNull View view, boolean visible);

    void setVisibilityChecker(@NotNull View view, @Nullable ViewportVisibilityChecker viewportVisibilityChecker);
}
