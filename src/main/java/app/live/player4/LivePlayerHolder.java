/*
 * Mutable bundle tying one live player controller to its release flag, stats finalizer and render
 * listener; all fields are public and filled in by callers.
 */
package app.live.player4;

import com.kwai.video.waynelive.LivePlayerController;
import com.kwai.video.waynelive.listeners.LivePlayerRenderListener;

import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;

public class LivePlayerHolder {
    @NotNull
    public LivePlayerController controller;

    @NotNull
    public AtomicBoolean released;

    @NotNull
    public StatsFinalizer playerState;

    @NotNull
    public LivePlayerRenderListener renderListener;
}
